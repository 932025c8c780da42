/*
 * Builds the bill history screen as four tabs. initData creates one ZhangDanFragment per bill type
 * code, gives the list to a pager adapter and links the sliding tab strip to the pager. The
 * fragment list, tabTitles and tabTypes are parallel members that must stay aligned by index,
 * because the adapter takes pages and titles from different members. showBills and finishRefresh
 * are empty, and showMessage shows nothing.
 */
package com.seldetia.app.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.BaseFragment;
import com.seldetia.app.component.ZhangdanComponentImpl;
import com.seldetia.app.mvp.contract.BillContract;
import com.seldetia.app.mvp.model.entity.ZhangDanBean;
import com.seldetia.app.mvp.presenter.ZhangdanPresenter;
import com.seldetia.app.mvp.ui.fragment.ZhangDanFragment;
import com.seldetia.app.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ZhangdanActivity extends BaseActivity<ZhangdanPresenter> implements BillContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The adapter reads pages directly from this list, and its size is the page count.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Index i labels the page built from tabTypes[i]; for example, position 0, the payment tab,
     * uses type "3", and position 3, the withdrawal tab, uses type "1".
     */
    String[] tabTitles = new String[]{"支付", "退款", "返现", "提现"};
    // Bill type codes for the tabs, in the order of tabTitles
    String[] tabTypes = new String[]{"3", "4", "2", "1"};
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ZhangdanComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_zhangdan;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setupTopBarWithBackAlt(topbar,"账单");
        for (String type : tabTypes) {
            // Each fragment receives its type code when created, in tab order.
            fragments.add(ZhangDanFragment.newInstance(type));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 4 with four tabs keeps every page alive, so switching tabs never destroys a
        // fragment, and all four are created up front.
        viewpager.setOffscreenPageLimit(tabTypes.length);
        viewpager.setAdapter(adapter);

        // This must follow setAdapter, because the tab strip takes its tab count and titles from
        // the pager's adapter and rejects a pager without one.
        tablayout.setViewPager(viewpager);
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Known error messages are not shown on this screen
        switch (message){
            // Every branch is empty and there is no default case, so no message, listed or not, is
            // shown on this screen.
            case "网络连接不可用":
                break;
            case "接口没有返回数据":
                break;
        }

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
    public void showBills(List<ZhangDanBean> bills) {

    }


    private class TabPagerAdapter extends FragmentPagerAdapter {
        @Override
        public int getCount() {
            // The page count follows the fragment list, not tabTitles, so the two must have the
            // same length.
            return fragments.size();
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so any call for a position yields the same fragment
            // object.
            return fragments.get(position);
        }
    }

    @Override
    public void finishRefresh() {

    }
}
