/*
 * Hosts a tabbed pager. initData adds the child fragments to the fragments list, gives the
 * ViewPager an adapter over that list, and links the sliding tab strip to the pager so the tabs
 * show tabTitles. Apart from messages and navigation, the CouponContract.View2 callbacks do
 * nothing.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.base.AppBaseFragment;
import com.seldetia.app.component.FindComponentImpl;
import com.seldetia.app.mvp.contract.CouponContract;
import com.seldetia.app.mvp.presenter.FindPresenter;

import java.util.ArrayList;

public class FindFragment extends AppBaseFragment<FindPresenter> implements CouponContract.View2 {
    @BindView(R.id.s_tab_layout)
    SlidingTabLayout sTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private final String[] tabTitles = new String[] { "推荐", "关注" };

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Creates a fresh fragment with no arguments.
     */
    public static FindFragment resetLazyState() {
        return new FindFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FindComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragments.add(FollowFragment.newInstance());
        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        // The limit follows the title count (2), so neighbouring pages stay created when switching
        // tabs.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // The pager already has its adapter at this point, and the tab strip reads its titles from
        // that adapter.
        sTabLayout.setViewPager(viewPager);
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

    /**
     * Serves pages from fragments and titles from tabTitles at the same index. The page count
     * follows fragments, which initData fills with one page, so only the first title appears; the
     * list must not grow beyond the titles array or getPageTitle goes out of bounds.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
