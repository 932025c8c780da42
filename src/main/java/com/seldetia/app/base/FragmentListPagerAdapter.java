/*
 * Backs a ViewPager with fragments added in order through addFragment and a fixed titles array
 * indexed by the same position. The page count follows the fragment list, so titles must have at
 * least as many entries as fragments, or getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package com.seldetia.app.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 装载 Fragment 列表的 ViewPager 适配器。
 *
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public FragmentListPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
