/*
 * Pages a fixed array of fragments in a ViewPager: position i returns array element i, and the
 * page count is the array length.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import me.yokeyword.fragmentation.ISupportFragment;

public class ChatViewpagerAdapter extends FragmentPagerAdapter {

    private ISupportFragment[] mFragments;

    public ChatViewpagerAdapter(FragmentManager fm, ISupportFragment[] fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Each element must also be a Fragment, or this cast throws ClassCastException. A position
        // outside the array throws ArrayIndexOutOfBoundsException.
        return (Fragment) mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    /**
     * 通过FragmentPagerAdapter销毁fragment时，调用detach方法而不remove
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
