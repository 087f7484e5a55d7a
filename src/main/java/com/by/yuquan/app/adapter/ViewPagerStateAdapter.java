/*
 * Feeds a FragmentStatePagerAdapter from a fragment list and a parallel title list, both held by
 * reference. The page count follows fragmentList's size, so every index in it must also exist in
 * titleList.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.by.yuquan.app.base.BaseFragment;

import java.util.ArrayList;

/**
 * Pages the given fragments; page i is titled by titles.get(i).
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private ArrayList<BaseFragment> fragmentList;
    private ArrayList<String> titleList;

    public ViewPagerStateAdapter(FragmentManager fm, Context context, ArrayList<BaseFragment> fragmentList, ArrayList<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the stored fragment instance rather than creating one.
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException if titleList is shorter than fragmentList.
        return titleList.get(position);
    }
}
