/*
 * Feeds a ViewPager with a fixed list of fragments and optional tab titles. The fragment list is
 * held as given, getItem and getCount read it, and getPageTitle reads the title list when one was
 * supplied, otherwise the title array.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.seldetia.app.base.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public static int startPosition = 1;

    private List<BaseFragment> fragments;

    private int currentIndex = 0;

    public String[] titles = null;
    public List<String> titleList = null;


    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> viewList, String[] titles) {
        this(fm, viewList);
        this.titles = titles;
    }

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> viewList, List<String> titles) {
        this(fm, viewList);
        this.titleList = titles;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages instead of throwing.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles need an entry for every page; if neither title constructor was used, both sources
        // are null and this throws.
        return titleList != null ? titleList.get(position) : titles[position];
    }

}
