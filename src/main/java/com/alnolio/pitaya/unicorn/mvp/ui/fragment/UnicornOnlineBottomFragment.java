/*
 * Hosts two child fragments under a tab strip and shows one at a time in fragment_container. Every
 * tab change, from a title click or an outside call, goes through setCurrentTab. setCurrentTab
 * moves the indicator through FragmentContainerHelper and then hides, adds or shows the children
 * in one immediate transaction. setData keeps the course object and hands it to each child whose
 * view exists. A child added later gets the object from switchPages once it is added.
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
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;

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
 * 在线直播页下方的两个tab: 详情 (index 0) and 互动 (index 1, the live messages). The course the
 * play screen loads is handed to both through setData.
 */
public class UnicornOnlineBottomFragment extends MySupportFragment {
    /**
     * Argument key under which newInstance stores the course id.
     */
    private static final String KEY_COURSE_ID = "courseId";

    MagicIndicator mMagicIndicator;
    /**
     * Created in initData; switchPages reads both entries, so it must not run before initData.
     */
    private final MySupportFragment[] mFragments = new MySupportFragment[2];
    private final String[] mTitles = {"详情", "互动"};
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Starts at 0. A setCurrentTab call made before the tabs exist is stored here and applied by
     * initData.
     */
    private int mCurrentTab = 0;
    /**
     * Last object given to setData, null until then; switchPages hands it to a child when that
     * child is first added.
     */
    private Object mCourseInfo;

    public static UnicornOnlineBottomFragment newInstance(String courseId) {
        UnicornOnlineBottomFragment fragment = new UnicornOnlineBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_ID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No component is built, so this fragment has no injected fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_course_tab, container, false);
        mMagicIndicator = view.findViewById(R.id.magic_indicator);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFragments[0] = UnicornOnlineDetailFragment.newInstance();
        mFragments[1] = UnicornOnlineMsgFragment.newInstance();
        mFragmentContainerHelper = new FragmentContainerHelper();
        initMagicIndicator();
        // false selects the stored tab without animation on first show.
        mFragmentContainerHelper.handlePageSelected(mCurrentTab, false);
        switchPages(mCurrentTab);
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
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // Each title gets an equal share of the screen width. For example, 1080 px across
                // 2 titles gives 540 px each.
                titleView.setWidth(QMUIDisplayHelper.getScreenWidth(getActivity()) / getCount());
                titleView.setText(mTitles[index]);
                titleView.setTextSize(15);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setGravity(Gravity.CENTER);
                // index is captured per title, so each click selects its own tab.
                titleView.setOnClickListener(v -> setCurrentTab(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                // MODE_EXACTLY with setLineWidth keeps the line at 28 dp, whatever the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(getActivity(), 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(getActivity(), 3));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(getActivity(), 2));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected move this indicator.
        mFragmentContainerHelper.attachMagicIndicator(mMagicIndicator);
    }

    /**
     * Selects a tab; before the tabs exist it is remembered and selected by initData.
     */
    public void setCurrentTab(int index) {
        mCurrentTab = index;
        // Until initData runs or while the fragment is not added, only the index is stored.
        // switchPages uses getChildFragmentManager, which needs the fragment attached.
        if (mFragmentContainerHelper == null || !isAdded()) {
            return;
        }
        mFragmentContainerHelper.handlePageSelected(index);
        switchPages(index);
    }

    private void switchPages(int index) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Hides every other child that is already added; children never added are left alone.
            if (i != index && mFragments[i].isAdded()) {
                ft.hide(mFragments[i]);
            }
        }
        MySupportFragment selected = mFragments[index];
        boolean isNew = !selected.isAdded();
        // The first selection adds the child, and later ones only show it, so its view and state
        // persist across tab switches.
        if (isNew) {
            ft.add(R.id.fragment_container, selected);
        } else {
            ft.show(selected);
        }
        // Runs the transaction at once, so the child is added before the check below. It also
        // proceeds after state was saved, at the cost of the change being lost on restore.
        ft.commitNowAllowingStateLoss();
        // A tab added after the course arrived gets it now that its view exists.
        if (isNew && mCourseInfo != null) {
            selected.setData(mCourseInfo);
        }
    }

    /**
     * @param data the CourseInfoBean of the course; passed on to every tab already shown
     */
    @Override
    public void setData(@Nullable Object data) {
        // Stored even when no child is shown yet, so a child added later still gets it.
        mCourseInfo = data;
        for (MySupportFragment fragment : mFragments) {
            // Skips children not yet created or without a view; switchPages gives those the object
            // when they are added.
            if (fragment != null && fragment.getView() != null) {
                fragment.setData(data);
            }
        }
    }
}
