/*
 * Sets up the micro course screen: a top bar with a back button, a tab layout built from mTitles,
 * and a ViewPager over the published and draft fragments. initData builds one TabEntity per title,
 * fills mFragments at FIRST and SECOND, and hands the array to ChatViewpagerAdapter. Tab position
 * and page position are treated as the same index, so mTitles and mFragments must keep the same
 * length and order.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.di.component.DaggerMicroCourseComponent;
import com.alnolio.pitaya.di.module.MicroCourseModule;
import com.alnolio.pitaya.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.MicroCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.mvp.ui.fragment.DraftCourseFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PublishedMicroCourseFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @Description 我的微课: the published micro courses and the drafts, as two tabs over a ViewPager.
 * Listeners in both directions keep the tabs and the pager on the same index.
 */
public class MicroCourseActivity extends BaseActivity<MicroCoursePresenter> implements MicroCourseContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.tablayout_order)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Indexes into mFragments that also match the tab positions, since the tabs are added in
     * mTitles order.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    private String[] mTitles = {"已发布", "草稿箱"};
    /**
     * Sized to match mTitles; adding a tab means growing both the titles and this array.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMicroCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .microCourseModule(new MicroCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_micro_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("我的微课");
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
        mFragments[FIRST] = PublishedMicroCourseFragment.newInstance();
        mFragments[SECOND] = DraftCourseFragment.newInstance();
        // The adapter takes the whole array, so both slots must be filled before this call.
        mViewPager.setAdapter(new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }
        });
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager can fire onPageSelected, which sets the tab to the index it
                // already shows.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
