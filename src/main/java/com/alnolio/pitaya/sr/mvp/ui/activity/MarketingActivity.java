/*
 * Shows two marketing fragments in a swipeable pager under a tab strip, opened by route path.
 * initData sets up the top bar, then builds the tab entries and the pager from the same title
 * array, then links tab taps and page swipes so each follows the other. No Dagger component is
 * built here, so the activity has no injected presenter.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.sr.mvp.ui.fragment.CourseMarketingFragment;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SceneMarketingFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * This path must match the one Launch passes to the router.
 */
@Route(path = "/srjy/MarketingActivity")
public class MarketingActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tablayout)
    CommonTabLayout mCommonTabLayout;

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    /**
     * Array order fixes the tab positions and must match the fragment order added in
     * initFragments: position 0 is the scene fragment, position 1 the course fragment.
     */
    private String[] mTitles = {"现场裂变", "课程分销"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Starts this screen through the same route path, using the shared launch animation.
     */
    public static void Launch(Activity activity) {
        RouterHelper.launchWithAnim(activity, "/srjy/MarketingActivity");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initFragments();
        setListener();
    }

    private void initFragments() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);

        mFragmentList.add(SceneMarketingFragment.newInstance());
        mFragmentList.add(CourseMarketingFragment.newInstance());
        // The adapter gets the same titles array as the tabs, so both labels stay in step.
        BaseViewPager adapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, 2, so both fragments stay alive while switching.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void setListener() {
        // A tab tap moves the pager, and a page change moves the tab, keeping the two in step
        // whichever one the user touches.
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }
        });
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener((View.OnClickListener) v -> onBackPressedSupport());
        mTopBar.setTitle("裂变分销");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_marketing;
    }

    @Override
    public void onBackPressedSupport() {
        // The transition is overridden after super, so the slide-out replaces the default finish
        // animation.
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
