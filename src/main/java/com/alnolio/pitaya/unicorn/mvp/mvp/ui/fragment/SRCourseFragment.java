package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PromoteCourseChildFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.VipCourseChildFragment;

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
 * 在线课程 (MainActivity tab 1): 会员课 and 推广课 in one container. The two lists are child
 * fragments of this one, so they reach it through getParentFragment(). MainActivity drives it to
 * show the promoted list or to open a given category of either list.
 */
@Route(path = "/srjy/SRCourseFragment")
public class SRCourseFragment extends MySupportFragment {

    private static final int VIP_COURSE = 0;
    private static final int PROMOTE_COURSE = 1;

    MagicIndicator mMagicIndicator;
    /**
     * Order must match mTitles: index 0 is the VIP list, index 1 the promoted list.
     */
    private final Fragment[] mFragments = new Fragment[2];
    private final String[] mTitles = {"会员课", "推广课"};
    private FragmentContainerHelper mFragmentContainerHelper;
    private int mCurrentIndex = VIP_COURSE;
    /**
     * The category the VIP list last reported.
     */
    private String mVipCategory = "";

    public static SRCourseFragment newInstance() {
        return new SRCourseFragment();
    }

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
        ensureFragments();
        mFragmentContainerHelper = new FragmentContainerHelper();
        initMagicIndicator();
        mFragmentContainerHelper.handlePageSelected(mCurrentIndex, false);
        switchPages(mCurrentIndex);
    }

    /**
     * Creates the two lists once. After a restore the child manager already holds them, so they
     * are reused, not added twice. MainActivity may call in before this tab was first shown; the
     * lists then get the call and select the category once attached.
     */
    private void ensureFragments() {
        if (mFragments[VIP_COURSE] != null) {
            return;
        }
        Fragment vip = null;
        Fragment promote = null;
        if (isAdded()) {
            FragmentManager fm = getChildFragmentManager();
            vip = fm.findFragmentByTag(VipCourseChildFragment.class.getName());
            promote = fm.findFragmentByTag(PromoteCourseChildFragment.class.getName());
        }
        mFragments[VIP_COURSE] = vip != null ? vip : VipCourseChildFragment.newInstance();
        mFragments[PROMOTE_COURSE] = promote != null ? promote : PromoteCourseChildFragment.newInstance();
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
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(getActivity()) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                simplePagerTitleView.setGravity(Gravity.CENTER);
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
     * 切换会员课/推广课. The other list is hidden, not removed, so its loaded pages survive.
     */
    final void switchPages(int index) {
        mCurrentIndex = index;
        if (mFragmentContainerHelper == null || !isAdded()) {
            // Called by MainActivity before this tab was first shown: initData selects it later.
            return;
        }
        final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                continue;
            }
            if (mFragments[i].isAdded()) {
                ft.hide(mFragments[i]);
            }
        }
        Fragment selectFragment = mFragments[index];
        if (selectFragment.isAdded()) {
            ft.show(selectFragment);
        } else {
            ft.add(R.id.fragment_container, selectFragment, selectFragment.getClass().getName());
        }
        ft.commitAllowingStateLoss();
    }

    private void selectTab(int index) {
        if (mFragmentContainerHelper != null) {
            mFragmentContainerHelper.handlePageSelected(index);
        }
        switchPages(index);
    }

    /**
     * 切换到推广课
     */
    public void showPromoteCourse() {
        selectTab(PROMOTE_COURSE);
    }

    /**
     * 切换到推广课的指定类别
     */
    public void onPromoteCourseShow(String courseCode) {
        selectTab(PROMOTE_COURSE);
        ensureFragments();
        ((PromoteCourseChildFragment) mFragments[PROMOTE_COURSE]).onAppointCourseShow(courseCode);
    }

    /**
     * 切换到会员课的指定类别
     */
    public void onAppointCourseShow(String courseCode) {
        selectTab(VIP_COURSE);
        ensureFragments();
        ((VipCourseChildFragment) mFragments[VIP_COURSE]).onAppointCourseShow(courseCode);
    }

    /**
     * 设置推荐列表显隐性: the VIP list reports the category it now shows. The tab's layout
     * (fragment_main_course_tab) holds no recommend view of its own, so only the category is kept.
     */
    public void setRecommendViewVisibility(String category) {
        mVipCategory = category == null ? "" : category;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
