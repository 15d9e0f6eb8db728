/*
 * Works like BaseViewPager but holds titles in a List of strings; the fragment list is kept by
 * reference, so the count and items track its current contents.
 */
package com.alnolio.pitaya.unicorn.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseViewPager2 extends FragmentStatePagerAdapter {

    private List<Fragment> mList;
    private List<String> mTitles;

    public BaseViewPager2(FragmentManager fm, List<Fragment> mList) {
        super(fm);
        this.mList = mList;
    }

    public BaseViewPager2(FragmentManager fm, List<Fragment> mList, List<String> mTitles) {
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
        // Titles are optional, but when given the list needs an entry for every fragment position.
        if (mTitles != null) {
            return mTitles.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
