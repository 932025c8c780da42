/*
 * Order management screen with one list page per order status. Seven fragments are built from the
 * tabTypes codes, served by a pager adapter, and linked to a sliding tab strip whose labels come
 * from tabTitles. The tab to open first is restored from text read out of the file "dingdan".
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.BaseFragment;
import com.seldetia.app.component.FullorderComponentImpl;
import com.seldetia.app.di.FullorderModule;
import com.seldetia.app.mod.nomalshoporder.FullorderListFragment;
import com.seldetia.app.mvp.contract.ScanContract;
import com.seldetia.app.mvp.presenter.FullorderPresenter;
import com.seldetia.app.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class FullorderActivity extends BaseActivity<FullorderPresenter> implements ScanContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar     topbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    List<BaseFragment> fragments = new ArrayList<>();
    public              String selectedType;
    String initialType = "1";
    /**
     * Parallel arrays: index i pairs a tab label with the order-type code its list fragment is
     * created with. Both must keep the same length and order.
     */
    String[]       tabTitles = {"全部", "待支付", "待发货", "待收货", "待评价", "已完成", "售后"};
    String[]       tabTypes  = {"0", "10", "11", "6", "8", "4", "9"};
    /**
     * Start tab index, kept as text. It stays "0" if the file cannot be read.
     */
    String savedTab = "0";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FullorderComponentImpl
                .builder()
                .appComponent(appComponent)
                .fullorderModule(new FullorderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topbar, "订单管理");
        try {
            // Read errors are caught and only printed, so savedTab keeps its previous value. If
            // the file holds text that is not an integer, Integer.valueOf() below throws a
            // NumberFormatException.
            savedTab = FileUtils.readFileAsString(getApplicationContext(), "dingdan");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One fragment per type code, in array order, so fragments.get(i) is the page labelled
        // tabTitles[i].
        for (String tabTypes : tabTypes) {
            fragments.add(com.seldetia.app.mod.nomalshoporder.FullorderListFragment.newInstance(tabTypes));
        }
        FullorderPagerAdapter fullorderPagerAdapter = new FullorderPagerAdapter(getSupportFragmentManager());
        // A limit equal to the tab count (7) keeps every page alive once it has been created, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(tabTypes.length);
        viewpager.setAdapter(fullorderPagerAdapter);
        tablayout.setViewPager(viewpager);
        viewpager.setCurrentItem(Integer.valueOf(savedTab));

    }

    /**
     * Serves pages from the shared fragments list and titles from tabTitles by position.
     * getCount() uses the list size, so the list and the title array must be the same length.
     */
    private class FullorderPagerAdapter extends FragmentPagerAdapter {

        public FullorderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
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

    /**
     * Takes a View so it can act as a click handler. It only closes the activity.
     */
    public void finish(View view) {
        finish();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fullorder;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
