/*
 * Shows the user's orders in three swipeable pages under a tab strip, and keeps the selected tab
 * and the pager in step both ways. initData first builds the tab entries and a badge on the second
 * tab, then creates or recovers the three page fragments, then attaches them to the pager and sets
 * the listeners. The pager adapter receives the mFragments array, so the array must be filled
 * before setupPager runs. Nothing is injected, so setupActivityComponent is empty.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.mvp.ui.fragment.AllOrderFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PayFinishFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PayWaitFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

public class MyOrderActivity extends MySupportActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tablayout_order)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Indices into mFragments and the tab strip, in the same order as mTitles.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    private PayWaitFragment mPayWaitFragment;
    private PayFinishFragment mPayFinishFragment;

    private String[] mTitles = {"全部", "待支付", "已完成"};
    /**
     * One slot per tab, filled by initFragments before setupPager hands the array to the adapter.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[3];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDatas();
        initFragments();
        initViews();
    }

    private void initFragments() {
        // PayWaitFragment serves as the marker. If the fragment manager already holds one, for
        // example after the activity is recreated, the other pages are looked up as well instead
        // of being created twice.
        ISupportFragment fragment = findFragment(PayWaitFragment.class);
        if (fragment == null){
            // Each page gets a string argument, "0", "1" or "2", equal to its tab index.
            mFragments[FIRST] = AllOrderFragment.newInstance("0");
            mFragments[SECOND] = PayWaitFragment.newInstance("1");
            mFragments[THIRD] = PayFinishFragment.newInstance("2");
        }else {
            // reuse the fragments restored by the fragment manager
            mFragments[SECOND] = fragment;
            mFragments[FIRST] = findFragment(AllOrderFragment.class);
            mFragments[THIRD] = findFragment(PayFinishFragment.class);
            // Creates the third page anew when it was not found among the existing fragments.
            if (mFragments[THIRD] == null) {
                mFragments[THIRD] = PayFinishFragment.newInstance("2");
            }
        }
    }

    private void initDatas() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0 , 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
        // Puts a badge showing 12 on the second tab and restyles it with a stroke colour, a white
        // background and matching text colour. The styling is skipped when no badge view is
        // returned.
        mCommonTabLayout.showMsg(1,12);
        MsgView msgView = mCommonTabLayout.getMsgView(1);
        if (msgView != null){
            msgView.setStrokeColor(Color.parseColor("#0054A7"));
            msgView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            msgView.setTextColor(Color.parseColor("#0054A7"));
        }
    }

    private void initViews() {
        setupPager();
        setListener();
    }

    private void setupPager() {
        ChatViewpagerAdapter adapter = new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
    }

    private void setListener() {
        mTitleBarView.setBackListener(view -> {finish();});
        // A page swipe moves the tab indicator and a tab tap moves the pager, so each control
        // keeps the other aligned. Reselecting a tab does nothing.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }
        });
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
