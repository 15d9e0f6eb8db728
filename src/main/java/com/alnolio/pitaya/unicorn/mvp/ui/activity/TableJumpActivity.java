/*
 * Shows one of five tabbed lists: main, public or micro courses, tests or surveys, picked by the
 * jumpCourseType extra. initData fills mTitles and mFragmentList first, then builds the pager
 * adapter over them, and last the indicator. The adapter and indicator both read that shared state
 * for tab count, labels and the starting page, so the order matters. Titles and fragments pair by
 * index. For micro courses a top-bar button toggles a popup whose two entries open the same
 * creation route with a different isFromVideo flag.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.app.hubert.guide.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MainCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MicroCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PublicCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SurveyFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.TestFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * des:课程、测试和调研的分类导航
 */
public class TableJumpActivity extends MySupportActivity implements CommonPopupWindow.ViewInterface {


    /**
     * Extra key under which callers pass the page type; it is the same string the injector reads.
     */
    public static final String JUMP_KEY = "jumpCourseType";


    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    /**
     * Selects the page set and is expected to be one of the JUMP_ constants below. Values outside
     * 0–4 match no case in initJumpType, which leaves mTitles null and no fragments added.
     */
    @Autowired
    int jumpCourseType;
    public static final int JUMP_MAIN_COURSE = 0;
    public static final int JUMP_PUBLIC_COURSE = 1;
    public static final int JUMP_MICRO_COURSE = 2;
    public static final int JUMP_TEST = 3;
    public static final int JUMP_SURVERY = 4;
    /**
     * Index of the page the pager opens on. Only the main-course case sets it, to 1 (the second
     * tab); every other type starts at index 0.
     */
    private int jumpActivity;


    /**
     * Points at one of the title arrays below once initJumpType runs. Its length drives the tab
     * count, the width split between tabs and the offscreen page limit.
     */
    String[] mTitles = null;
    private final String[] mMainCourseTitles = {"全部", "待完成", "已完成"};
    private final String[] mPublicCourseTitles = {"全部", "最热"};
    private final String[] mMicroCourseTitles = {"全部", "最热"};
    private final String[] mSurveryTitles = {"全部", "待完成", "已参与", "已逾期"};
    private final String[] mTestTitles = {"全部", "待完成", "已完成", "已逾期"};


    /**
     * Filled in the same order as mTitles, so fragment i sits under title i.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Rebuilt each time the popup is opened, and used by the listeners in getChildView to dismiss
     * it.
     */
    private CommonPopupWindow mPopupWindow;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_main_course;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first, because the later steps read mTitles and mFragmentList, which it fills.
        initJumpType();
        initTopbar();
        // The adapter is set before the indicator is built, since the binding and setCurrentItem
        // act on the pager's pages.
        initViewPager();
        initMagicIndicator();
    }

    private void initJumpType() {
        switch (jumpCourseType) {
            case JUMP_MAIN_COURSE:
                mTitles = mMainCourseTitles;
                mTopBar.setTitle(getString(R.string.study_main_course));
                // Three fragments, one for each title in mMainCourseTitles, in the same order.
                mFragmentList.add(MainCourseFragment.newInstance("", 1));
                mFragmentList.add(MainCourseFragment.newInstance("unComplete", 1));
                mFragmentList.add(MainCourseFragment.newInstance("complete", 1));
                // Opens on the second tab.
                jumpActivity = 1;
                break;
            case JUMP_PUBLIC_COURSE:
                mTitles = mPublicCourseTitles;
                mTopBar.setTitle(getString(R.string.study_open_course));
                mFragmentList.add(PublicCourseFragment.newInstance(""));
                mFragmentList.add(PublicCourseFragment.newInstance("DESC"));
                break;
            case JUMP_MICRO_COURSE:
                mTitles = mMicroCourseTitles;
                mTopBar.setTitle(getString(R.string.study_micro));
                // Only the micro-course page gets this button, and a tap toggles the creation
                // popup anchored to it.
                mTopBar.addRightImageButton(R.mipmap.study_icon_add_micro, R.id.top_bar_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchPopWindow(v);
                    }
                });
                // Two fragments, one for each title in mMicroCourseTitles.
                mFragmentList.add(MicroCourseFragment.newInstance("NEWEST"));
                mFragmentList.add(MicroCourseFragment.newInstance("SEE_NUMBER"));
                break;
            case JUMP_TEST:
                mTitles = mTestTitles;
                mTopBar.setTitle(getString(R.string.study_tab_test));
                // Four fragments line up with the four test titles; the survey case below follows
                // the same pattern.
                mFragmentList.add(TestFragment.newInstance("ALL"));
                mFragmentList.add(TestFragment.newInstance("UNDO"));
                mFragmentList.add(TestFragment.newInstance("DO"));
                mFragmentList.add(TestFragment.newInstance("OVERDUE"));
                break;
            case JUMP_SURVERY:
                mTitles = mSurveryTitles;
                mTopBar.setTitle(getString(R.string.study_tab_survey));
                mFragmentList.add(SurveyFragment.newInstance("ALL"));
                mFragmentList.add(SurveyFragment.newInstance("UNDO"));
                mFragmentList.add(SurveyFragment.newInstance("DO"));
                mFragmentList.add(SurveyFragment.newInstance("OVERDUE"));
                break;
        }
    }

    private void initTopbar() {
        // The back arrow goes through the base class's back handling.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());

    }


    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Tab count equals the title count, for example 4 for tests and surveys.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);

                // Tabs split the screen width evenly: on a 1080 px screen with 4 tabs, each is 270
                // px wide.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(TableJumpActivity.this) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // index is final, so each title's click jumps to its own page.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(TableJumpActivity.this, 3));
                // MODE_EXACTLY keeps the underline at the fixed 28 dp width set below rather than
                // the tab's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(TableJumpActivity.this, 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(TableJumpActivity.this, 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and selection to the indicator so the two stay in step.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Applied after binding, so the indicator also moves to the starting tab.
        mViewPager.setCurrentItem(jumpActivity);
    }


    private void initViewPager() {
        BaseViewPager viewpagerAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(viewpagerAdapter);
        // The limit equals the page count, so once created every page stays alive; with 4 tabs the
        // limit is 4.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    //显示或关闭popwindow
    public void switchPopWindow(View view) {
        // Toggle: a tap while the popup is showing dismisses it; otherwise a new window is built
        // and shown.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_select_micro)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)// 设置点击外部消失
                    .create();
            // Shifts the window left by a fraction of the screen width; on a 1080 px screen that
            // is 1080 / 4.5 = 240 px.
            mPopupWindow.showAsDropDown(view, (int) (-ScreenUtils.getScreenWidth(this) / 4.5), 0);
            mPopupWindow.showAsDropDown(view);

        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {


        view.findViewById(R.id.tv_micro_video).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            // The video entry passes isFromVideo true, and the picture entry below passes false to
            // the same route.
            RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                    .withBoolean("isFromVideo", true)
                    .navigation(TableJumpActivity.this);

        });

        view.findViewById(R.id.tv_micro_picture).setOnClickListener(v -> {

            mPopupWindow.dismiss();
            RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                    .withBoolean("isFromVideo", false)
                    .navigation(TableJumpActivity.this);
        });
    }
}
