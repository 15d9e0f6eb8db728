/*
 * Shows a ranking screen with two tabs, duration and score, each a fragment in a ViewPager under a
 * MagicIndicator tab strip. setupActivityComponent injects the presenter through the study-rank
 * component, initView supplies the layout, and initData builds the pager first and then the
 * indicator, which is bound to that pager and selects its first page. The mTitles array sets the
 * tab count, the labels and the off-screen limit, so it must stay in step with the fragments added
 * in initViewPager. Loading requests from the presenter map to the base activity's dialog and
 * messages to a short toast.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerStudyRankComponent;
import com.alnolio.pitaya.unicorn.di.module.StudyRankModule;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.DurationRankFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ScoreRankFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/study/StudyRankActivity")
public class StudyRankActivity extends MySupportActivity<StudyRankPresenter> implements StudyRankContract.View {

    //标签
    final String[] mTitles = {"时长", "积分"};

    @BindView(R.id.magic_indicator)
    MagicIndicator  mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager       mViewPager;
    /**
     * Holds the tab fragments in tab order: duration at index 0, score at index 1, matching the
     * order of mTitles.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view, then injects the presenter
        // into this instance.
        DaggerStudyRankComponent
                .builder()
                .appComponent(appComponent)
                .studyRankModule(new StudyRankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_rank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pager is set up first because the indicator binds to it and selects its first page.
        initViewPager();
        initMagicIndicator();
    }

    private void initViewPager() {
        mFragmentList.add(DurationRankFragment.newInstance());
        mFragmentList.add(ScoreRankFragment.newInstance());

        BaseViewPager vpAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(vpAdapter);
        // A limit of mTitles.length, here 2, keeps both pages alive in a two-page pager. A limit
        // of 1 would already do that, so switching tabs never destroys and rebuilds either
        // fragment.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The tab count and labels both come from mTitles, so adding a tab means adding a title
        // and a matching fragment together.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The normal and selected colors are the same grey, so text color does not mark
                // the active tab; the underline indicator does.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setTextSize(22);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // The index is captured for each title view, so tapping a title moves the pager to
                // that page.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(StudyRankActivity.this, 3));
                // MODE_EXACTLY gives the underline a fixed width of 28 dp, set below, rather than
                // the title's width; its height is 4 dp with 3 dp rounded corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(StudyRankActivity.this, 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(StudyRankActivity.this, 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers appear only between titles, never before the first or after the last, and have
        // 18 dp of padding.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(QMUIDisplayHelper.dp2px(this, 18));
        // Forwards the pager's scroll and page-selection events to the indicator, so the underline
        // follows swipes as well as taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Opens on the duration tab, index 0.
        mViewPager.setCurrentItem(0);
    }


    /**
     * Only the back icon is bound to this handler, and the id check ignores any other view passed
     * in.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressedSupport();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        // Calls super first, then overrides the transition so this screen slides out to the right
        // while the previous one slides in from the left.
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
