/*
 * Shows the group-buy list split into status tabs. initData builds one MinePinDanFFragment per
 * entry of tabTypes and puts them in a FragmentListPagerAdapter labelled by tabTitles. It then
 * hands the pager to the SlidingTabLayout. The Dagger component built in setupActivityComponent
 * supplies the presenter, and the activity itself only forwards messages, intents and close
 * requests.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.FragmentListPagerAdapter;
import com.seldetia.app.component.DaggerMinePindanComponent;
import com.seldetia.app.mvp.contract.SearchContract;
import com.seldetia.app.mvp.presenter.MinePindanPresenter;
import com.seldetia.app.mvp.ui.fragment.pindan.MinePinDanFFragment;

/**
 * 我的拼团: one MinePinDanFFragment per group status, shown as tabs over a ViewPager.
 */
public class MinePindanActivity extends BaseActivity<MinePindanPresenter> implements SearchContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * tabTitles[i] labels the page built from tabTypes[i], the group_status sent with the list
     * request: all, still open, full.
     */
    String[] tabTitles = {"全部", "拼团中", "已完成"};
    /**
     * Must stay the same length and order as tabTitles: fragments are added in this order, and the
     * adapter labels pages from the titles array by position.
     */
    String[] tabTypes = {"0", "1", "2"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity goes into the builder before build(), and inject(this) then fills its
        // injected fields.
        DaggerMinePindanComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_pindan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topbar, "我的拼团");
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), tabTitles);
        for (String type : tabTypes) {
            adapter.addFragment(MinePinDanFFragment.newInstance(type));
        }
        // With three pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild a fragment or its list.
        viewpager.setOffscreenPageLimit(tabTypes.length);
        viewpager.setAdapter(adapter);
        // The tab strip takes its titles from the adapter, so the adapter must be set first.
        tablayout.setViewPager(viewpager);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here rather than inside the start call.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
