/*
 * Hosts three course list fragments (all, pending and completed) under a tab indicator and shows
 * one at a time. initData builds or recovers the fragments, sets up the indicator, then selects
 * tab 1 in both the indicator and the container so the two start in step. Each tab click moves the
 * indicator through mFragmentContainerHelper and calls switchPages, which hides every other added
 * fragment and shows or adds the chosen one in a single transaction. mFragments and mTitles are
 * matched by index, so their order must stay aligned.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 全部、已完成、未完成
 */
public class MainCourseTabFragment extends MySupportFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Each index matches the fragment at the same position in mFragments and the status it was
     * created with.
     */
    String[] mTitles = {"全部", "待完成", "已完成"};
    FragmentContainerHelper mFragmentContainerHelper;

    public static MainCourseTabFragment newInstance() {
        return new MainCourseTabFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_course_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFragments();
        initMagicIndicator();
        // false moves the indicator to the second tab without animation; switchPages(1) then shows
        // the matching fragment.
        mFragmentContainerHelper.handlePageSelected(1, false);
        switchPages(1);
    }

    private void initFragments() {
        // An empty status requests all courses, while the other two pass a filter value on to
        // every request that fragment makes.
        mFragments.add(findOrCreateTab(0, ""));//全部
        mFragments.add(findOrCreateTab(1, "unComplete"));//待完成
        mFragments.add(findOrCreateTab(2, "complete"));//已完成
        mFragmentContainerHelper = new FragmentContainerHelper();
    }

    /**
     * Looks up the tag that switchPages gives a fragment when adding it, so a fragment the child
     * manager restored is reused rather than duplicated; otherwise creates a new one with isMain
     * set to 1.
     */
    private Fragment findOrCreateTab(int index, String status) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("tab" + index);
        return fragment != null ? fragment : MainCourseFragment.newInstance(status, 1);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title takes an equal share of the screen width; a 1080px screen gives three
                // titles of 360px.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(getActivity()) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                simplePagerTitleView.setGravity(Gravity.CENTER);
                // The index is captured per title, so a click selects that same tab in both the
                // indicator and the container.
                simplePagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    switchPages(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#ff8634"));
                linePagerIndicator.setRoundRadius(QMUIDisplayHelper.dp2px(getActivity(), 3));
                // MODE_EXACTLY draws the line at the fixed 28dp width set below instead of
                // following the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(QMUIDisplayHelper.dp2px(getActivity(), 28));
                linePagerIndicator.setLineHeight(QMUIDisplayHelper.dp2px(getActivity(), 4));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(mMagicIndicator);
    }

    /**
     * 切换不同的fragment
     */
    final void switchPages(int index) {
        final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        final int size = mFragments.size();
        // Only fragments already added are hidden; ones never selected stay out of the manager
        // until their first selection.
        for (int i = 0; i < size; i++) {
            if (i == index) {
                continue;
            }
            Fragment fragment = mFragments.get(i);
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        Fragment selectFragment = mFragments.get(index);
        // An added fragment is only shown again, keeping its loaded list; the first selection adds
        // it under tag tabN, the tag findOrCreateTab looks for.
        if (selectFragment.isAdded()) {
            ft.show(selectFragment);
        } else {
            ft.add(R.id.fragment_container, selectFragment, "tab" + index);
        }
        // commitAllowingStateLoss lets the switch go through even after the host has saved its
        // state, at the cost of the change being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void setData(@Nullable Object data) {

    }


}
