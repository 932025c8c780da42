/*
 * Store page for a store whose id arrives in the "extra_item" extra. The header (logo, name,
 * evaluation and follow state) is filled once the presenter delivers a StoreInfoBean to
 * showStoreInfo. Four tabs page through a ViewPager tied to a SlidingTabLayout; fragments and
 * tabTitles are kept in the same order, and StorePagerAdapter serves both by position. Tapping the
 * follow icon after checkLogin passes calls loadStoreStatus, and the reply arrives in showStatus,
 * which recolors the icon. launch is the static entry point that sets the extra.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerStoreDetailComponent;
import com.seldetia.app.mvp.contract.StoreInfoContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.StoreInfoBean;
import com.seldetia.app.mvp.presenter.StoreDetailPresenter;
import com.seldetia.app.mvp.ui.fragment.store.ShangXinFragment;
import com.seldetia.app.mvp.ui.fragment.store.StoreShopAllFragment;

import java.util.ArrayList;

public class StoreDetailActivity extends BaseActivity<StoreDetailPresenter> implements StoreInfoContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.collapsing_topbar_layout)
    QMUICollapsingTopBarLayout collapsingTopbarLayout;
    @BindView(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_detail)
    TextView tvStoreDetail;
    @BindView(R.id.tv_contact_service)
    TextView tvContactService;
    @BindView(R.id.qrb_search)
    QMUIRoundButton qrbSearch;
    @BindView(R.id.tv_store_score)
    TextView tvStoreScore;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.iv_store_level)
    ImageView ivStoreLevel;
    @BindView(R.id.s_tab_layout)
    SlidingTabLayout sTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    /**
     * There must be one title per entry in fragments, in the same order, because getPageTitle
     * indexes this array by pager position.
     */
    private final String[] tabTitles = {"首页","商品","促销","上新"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String storeId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Light status-bar mode is applied here, before the layout id is returned.
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_store_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is null if the screen was started without the extra. The value is passed unchanged
        // to every fragment and to the presenter.
        storeId = getIntent().getStringExtra("extra_item");
        fragments.add(StoreShopAllFragment.newInstance(storeId));
        // Tabs two to four all use ShangXinFragment and differ only in the first argument: "", "1"
        // and "2".
        fragments.add(ShangXinFragment.newInstance("",storeId));
        fragments.add(ShangXinFragment.newInstance("1",storeId));
        fragments.add(ShangXinFragment.newInstance("2",storeId));
        viewPager.setAdapter(new StorePagerAdapter(getSupportFragmentManager()));
        // The offscreen limit equals the tab count, 4, so every page stays alive once it is
        // created and switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(tabTitles.length);

        sTabLayout.setViewPager(viewPager);
        // The header views keep their layout defaults until the presenter calls showStoreInfo.
        mPresenter.loadStoreInfo(storeId);
    }

    @Override
    public void showStoreInfo(StoreInfoBean data) {
        Glide.with(this)
                .load(data.getStore_logo())
                .into(ivStoreLogo);

        tvStoreName.setText(data.getStore_name());
        tvStoreScore.setText(data.getEvaluate());

        data.getFollow();

        // A follow value of 0 sets the orange1 color resource as the icon image, and any other
        // value sets green.
        if (data.getFollow() == 0) {
            ivFollow.setImageResource(R.color.orange1);
        }else {
            ivFollow.setImageResource(R.color.green);
        }
    }

    /**
     * Stores the id under the same "extra_item" key that initData reads.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("extra_item", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_follow,R.id.iv_store_logo,R.id.tv_contact_service,R.id.qrb_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_store_logo:
                break;
            case R.id.tv_contact_service:
                break;
            case R.id.qrb_search:
                break;
            case R.id.iv_follow:
                // When checkLogin returns false, no status request is sent.
                if (checkLogin()) {
                    mPresenter.loadStoreStatus(storeId);
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showStatus(StatusBean data) {
        // The icon color is chosen by a substring test on the reply message: a match sets green
        // and anything else sets orange1. These are the same two colors that showStoreInfo uses.
        if (data.getMsg().contains("成功")) {
            ivFollow.setImageResource(R.color.green);
        } else {

            ivFollow.setImageResource(R.color.orange1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Every method here indexes the outer fragments list or tabTitles array by position. getCount
     * comes from fragments and the titles come from tabTitles, so the two must have the same
     * length.
     */
    private class StorePagerAdapter extends FragmentPagerAdapter {
        public StorePagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
