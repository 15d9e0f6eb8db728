/*
 * Hosts three pages for a broadcast detail, each fed the same BroadCaseDetailBean, under a tab
 * strip kept in step with a ViewPager. Nothing is built in initData; setData stores the bean,
 * rebuilds the titles and tab entities, wires tabs and pager, then creates fresh page fragments
 * and a new adapter. mTitles, mTabEntities and mFragments share indices, and mPagerGeneration
 * gives each adapter its own item ids.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * <pre>
 *     desc   : 牛商评选直播底部tab fragment: 打榜, 直播互动 and 直播简介.
 * </pre>
 */
public class NiushangElectionFragment extends MySupportFragment {

    /**
     * Indices into mFragments; each must stay below the number of titles, since mFragments is
     * sized from mTabEntities.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tab_layout)
    CustomTablayout mTabLayout;

    /**
     * Rebuilt on every setData and read by MyPagerAdapter when it counts and creates pages.
     */
    public ISupportFragment[] mFragments;

    private BroadCaseDetailBean mBroadCaseDetailBean;
    private List<String> mTitles = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Raised once per initViewPager; each MyPagerAdapter records the value current when it is
     * built.
     */
    private int mPagerGeneration;

    public static NiushangElectionFragment newInstance() {
        return new NiushangElectionFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_broadcast_bottom, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * The only place tabs and pages are built. data must be a BroadCaseDetailBean, and the views
     * must already be bound.
     */
    @Override
    public void setData(Object data) {
        mBroadCaseDetailBean = (BroadCaseDetailBean) data;
        initDatas();
        initViewPager();
    }

    private void initDatas() {
        // Cleared so that a second setData does not duplicate the tabs.
        mTitles.clear();
        mTabEntities.clear();
        mTitles.add("打榜");
        mTitles.add("直播互动");
        mTitles.add("直播简介");
        // One tab entity per title, in the same order, so tab i and page i match.
        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }
        setUpTabLayout();
    }

    /**
     * Keeps the tab strip and the pager in step in both directions.
     */
    private void setUpTabLayout() {
        mTabLayout.setTabData(mTabEntities);
        // A tab tap moves the pager, and the page listener below moves the tab after a swipe, so
        // the two agree whichever one the user touches.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initViewPager() {
        // Raised before the adapter is created, so the new adapter's field initializer reads the
        // new value.
        mPagerGeneration++;
        // Sized from the tab entities, three here, so FIRST to THIRD are valid indices.
        mFragments = new ISupportFragment[mTabEntities.size()];
        mFragments[FIRST] = HitFragment.newInstance();
        mFragments[SECOND] = NiushangMessageFragment.newInstance();
        mFragments[THIRD] = BroadcastDetailFragment.newInstance();
        ((HitFragment) mFragments[FIRST]).setData(mBroadCaseDetailBean);
        ((NiushangMessageFragment) mFragments[SECOND]).setData(mBroadCaseDetailBean);
        ((BroadcastDetailFragment) mFragments[THIRD]).setData(mBroadCaseDetailBean);
        // Every page stays alive once created and is not rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(mTabEntities.size());
        // Pages are added through the child fragment manager, so they live as children of this
        // fragment.
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
    }

    /**
     * Pages come from mFragments and titles from mTitles, which share indices.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        private final int mGeneration = mPagerGeneration;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Counts mFragments while getPageTitle reads mTitles at the same position, so both
            // must keep the same length.
            return mFragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) mFragments[position];
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags each page by this id and reuses a fragment it already
            // holds under that tag; with three pages the first adapter yields ids 3, 4, 5 and the
            // second 6, 7, 8, so pages from a later setData come from getItem instead of the old
            // ones.
            return (long) mGeneration * getCount() + position;
        }
    }
}
