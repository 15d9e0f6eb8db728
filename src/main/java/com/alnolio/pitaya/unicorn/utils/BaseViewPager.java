/*
 * Pager adapter that serves fragments from a caller-supplied list and keeps that list itself, so
 * the page count and items follow its current contents; page titles come from an optional array
 * indexed by position.
 */
package com.alnolio.pitaya.unicorn.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseViewPager extends FragmentStatePagerAdapter {

    private List<Fragment> mList;
    private CharSequence[] mTitles;

    public BaseViewPager(FragmentManager fm, List<Fragment> mList) {
        super(fm);
        this.mList = mList;
    }

    public BaseViewPager(FragmentManager fm, List<Fragment> mList, CharSequence[] mTitles) {
        super(fm);
        this.mList = mList;
        this.mTitles = mTitles;
    }


    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles the superclass answer is used; with titles, the array must be at least as
        // long as the fragment list.
        if (mTitles != null) {
            return mTitles[position];
        } else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
