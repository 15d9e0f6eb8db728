/*
 * Shows a row of tabs over a swipeable pager, with one page per route tag fetched for a position
 * item id. initData reads the id from the arguments, asks the presenter for the tags and links the
 * tab strip and pager so each follows the other. When the presenter answers through getTagSuccess,
 * setUpTitles builds the titles and tab entities first. initViewPager then builds one
 * PostCourseFragment per route and attaches a new adapter, which reads mFragments and
 * mTabEntities, so both lists must be filled before it is set. A failed load is passed to
 * showMessage.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.unicorn.di.component.DaggerPostCourseHomeComponent;
import com.alnolio.pitaya.unicorn.di.module.PostCourseHomeModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapTagBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.PostCourseHomePresenter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 海报课程,tablayout 的  首页
 */
public class PostCourseHomeFragment extends MySupportFragment<PostCourseHomePresenter> implements PostCourseHomeContract.View {
    /**
     * Bundle key under which newInstance stores the position item id and initData reads it back.
     */
    public static final String PostCourseHomeFragment_ARGUMENT = "PostCourseHomeFragment_ARGUMENT";
    /**
     * Position item id from the arguments. It is never null after initData, which turns a missing
     * value into an empty string, and it is passed to every page fragment.
     */
    private String mPositionItemId;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    CustomSlidingTablayout mTabLayout;
    //tablayout的标题以及操作对象
    private ArrayList<String> mTitles;
    /**
     * One page fragment per route, in the same order as mTitles; the adapter serves pages straight
     * from this list.
     */
    private List<ISupportFragment> mFragments;
    /**
     * Tab entities built from mTitles. The adapter reads page titles from here, so it must hold at
     * least as many entries as mFragments.
     */
    private ArrayList<CustomTabEntity> mTabEntities;

    /**
     * Puts the id into the arguments bundle, so it is still there when the fragment manager
     * re-creates the fragment.
     */
    public static PostCourseHomeFragment newInstance(String positionItemId) {
        Bundle args = new Bundle();
        args.putString(PostCourseHomeFragment_ARGUMENT,positionItemId);
        PostCourseHomeFragment fragment = new PostCourseHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent( @NonNull AppComponent appComponent) {
        DaggerPostCourseHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .postCourseHomeModule(new PostCourseHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_course_home2, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is only non-null here when the fragment was built through newInstance or
        // given arguments some other way.
        mPositionItemId = getArguments().getString(PostCourseHomeFragment_ARGUMENT);
        if(mPositionItemId == null) {
            mPositionItemId = "";
        }
        // Tabs and pages are not built here; they are built only when the presenter reports
        // success through getTagSuccess.
        mPresenter.listSystemTags(mPositionItemId);
        setUpTabLayout();
    }

    /**
     * Copies each route's name into mTitles, then wraps each title in a TabEntity with the two
     * extra arguments set to 0. An empty list leaves both lists empty.
     */
    private void setUpTitles(List<MapTagBean.Route> list) {

        mTitles = new ArrayList<>();
        for(int i=0;i<list.size();i++) {
            mTitles.add(list.get(i).routeName);
        }

        mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }
    }

    /**
     * Keeps the tab strip and pager in step both ways: tapping a tab moves the pager, and swiping
     * moves the selected tab. Reselecting a tab and scroll progress are ignored.
     */
    private void setUpTabLayout() {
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Clears old pager children, then builds one page per title, taking the route id from the same
     * index in list. list must therefore be the list setUpTitles was given. Example: three routes
     * give pages 0 to 2 and a title array of length 3 for the tab strip.
     */
    private void initViewPager(final List<MapTagBean.Route> list) {
        mViewPager.removeAllViews();
        mViewPager.removeAllViewsInLayout();
        mFragments = new ArrayList<>();
        String[] strings = new String[mTitles.size()];
        for (int i = 0, len = mTitles.size(); i < len; i++) {
            strings[i] = mTitles.get(i);
            mFragments.add(PostCourseFragment.newInstance(mPositionItemId,list.get(i).id));
        }

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager, strings);
    }

    /**
     * Reads pages and titles from the fragment's lists each time it is asked, so it follows
     * whatever mFragments and mTabEntities hold at that moment.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {

            // POSITION_NONE tells the ViewPager that every existing page is gone on each data
            // change, so pages are rebuilt rather than reused.
            return POSITION_NONE;
        }
    }

    ///////////--------------------MVP 的 View 交互区-------------------//////////////////


    @Override
    public void getTagFail(String message) {
        showMessage(message);
    }

    @Override
    public void getTagSuccess(MapTagBean mapTagBean) {
        // Titles must be built before the pager, because initViewPager sizes its loop and title
        // array from mTitles.
        setUpTitles(mapTagBean.list);
        initViewPager(mapTagBean.list);
    }

    @Override
    public void showLoading() {
        // Shows a shared progress dialog tied to the host activity; hideLoading stops it.
        CustomProgressDialog.showLoading(getActivity());
    }
    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
    ///////////--------------------MVP 的 View 交互区-------------------//////////////////
}
