/*
 * A three-page Q&A screen: a ViewPager of fragments with a MagicIndicator tab strip above it.
 * initData must run initJumpType first, because initViewPager and initMagicIndicator both read the
 * mTitles and mFragmentList it fills. The tabs and the pager are linked both ways: tapping a tab
 * selects the page, and swiping moves the indicator. A search area is shown only while page 1 is
 * selected. Tapping it opens QALibrarySearchActivity with no transition animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QAFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QATabFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 问答广场
 */

@Route(path = "/study/QAActivity")
public class QATabActivity extends MySupportActivity {

    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.fl_search)
    ViewGroup mSearchArea;

    /**
     * Stays null until initJumpType runs. getCount and initViewPager read its length.
     */
    String[] mTitles = null;

    /**
     * 正式条目
     */
    private final String[] mMainCourseTitles = {"问答", "行业问答", "收藏"};
    /**
     * Positions match the titles: 0 is QATabFragment(false), 1 is QATabFragment(true), and 2 is
     * QAFragment(true).
     */
    private List<Fragment> mFragmentList = new ArrayList<>();



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qatab;
    }


    /**
     * Left empty, so no component is built and nothing is injected for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the pager adapter and the tab adapter both read the titles and fragments
        // set up here.
        initJumpType();
        initViewPager();
        initMagicIndicator();
    }


    /**
     * 初始化标题和对应的页面
     */
    private void initJumpType() {
        String[] titles = mMainCourseTitles;
        mTitles = titles;

        mFragmentList.add(QATabFragment.newInstance(false));
        mFragmentList.add(QATabFragment.newInstance(true));
        mFragmentList.add(QAFragment.newInstance(true));
    }



    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles, which gives three tabs.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // index is captured by the click listener below, so each tab selects its own page.
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(24);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // The normal and selected colors are the same, so the text color does not change
                // when a tab is selected.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                        // Reports the tab click to the Sensors Data analytics SDK.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                // dp2px turns density-independent sizes into pixels. MODE_EXACTLY uses the fixed
                // 34dp line width instead of the tab's width.
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(QATabActivity.this, 3));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(QATabActivity.this, 34));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(QATabActivity.this, 4));

                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection events to the indicator, so the underline
        // follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setCurrentItem(0) ran in initViewPager before this listener was added, so page
                // 0's starting visibility comes from the layout, not from this code.
                if(position == 1){
                    mSearchArea.setVisibility(View.VISIBLE);
                } else{
                    mSearchArea.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initViewPager() {
        BaseViewPager adapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(adapter);
        int defaultCurrent = 0;
        mViewPager.setCurrentItem(defaultCurrent);
        // A limit equal to the page count keeps all three fragments alive, so they are not
        // recreated when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mTitles.length);

    }

    @OnClick({R.id.fl_search, R.id.rl_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_search:
                //题库搜索
                Intent intent = new Intent(this, QALibrarySearchActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

                break;
            default:
                break;
        }
    }


}
