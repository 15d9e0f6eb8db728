package com.alnolio.pitaya.unicorn.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alnolio.pitaya.app.base.MySupportFragment;

import java.util.List;

/**
 * BaseViewPager for a list of the app's MySupportFragment pages. Keeps the caller's list by
 * reference, so getCount follows later changes to it.
 */
public class BaseSupportViewPager extends FragmentStatePagerAdapter {

    private List<MySupportFragment> mList;

    public BaseSupportViewPager(FragmentManager fm, List<MySupportFragment> mList) {
        super(fm);
        this.mList = mList;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
