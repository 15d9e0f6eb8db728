/*
 * Shows course types as tabs, each with its own NewClassScheduleFragment, and a badge counting
 * subscription records whose state_name is 0. initData shows the loading state and asks the
 * presenter for course types and for subscription records as two separate requests. courseTypeSucc
 * builds the pager and tabs, or shows the error state when the list is empty. The tab layout and
 * the ViewPager each follow the other through listeners. An event-bus refresh reloads the visible
 * fragment and fetches the records again.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;
import com.alnolio.pitaya.di.component.DaggerNewLargeClassComponent;
import com.alnolio.pitaya.di.module.NewLargeClassModule;
import com.alnolio.pitaya.mvp.contract.NewLargeClassContract;
import com.alnolio.pitaya.mvp.model.bean.course.NewCourseTypeBean;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.NewLargeClassPresenter;
import com.alnolio.pitaya.mvp.ui.fragment.NewClassScheduleFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class NewLargeClassActivity extends MySupportActivity<NewLargeClassPresenter>
        implements View.OnClickListener, NewLargeClassContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.tab_layout)
    CustomSlidingTablayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ly_root_view)
    RelativeLayout lyContent;  //主布局
    @BindView(R.id.iv_record)
    ImageView mIvRecord;
    @BindView(R.id.tv_record_num)
    TextView mTvRecordNum;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * Replaced with a new list on every initViewPager; the adapter reads this field live, so
     * fragment index equals tab position.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Always the same ArrayList instance, cleared and refilled, so the ArrayList cast in onClick
     * holds.
     */
    private List<RecordBean> mRecordList = new ArrayList<>();
    /**
     * True only after the latest record fetch succeeded; a failure sets it back to false without
     * clearing mRecordList.
     */
    private boolean isRecordSucc = false;    // 是否订阅记录获取成功

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData and every callback below depend on.
        DaggerNewLargeClassComponent.builder()
                .appComponent(appComponent)
                .newLargeClassModule(new NewLargeClassModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Tab and pager listeners are attached before any data arrives; the status view stays on
        // loading until courseTypeSucc or courseTypeFail runs.
        initTopbar();
        setUpTabLayout();
        mMultipleStatusView.showLoading();
        mPresenter.getCourseType();
        mPresenter.getSubscribeRecord();    // 获取订阅记录数据
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("大课预约");
    }

    private void setUpTabLayout() {
        // Selecting a tab moves the pager; reselecting the current tab does nothing.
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

            // Swiping the pager moves the tab highlight, keeping both in step in either direction.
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
     * 初始化 ViewPager 数据
     * @param list 课程类型列表
     */
    private void initViewPager(List<NewCourseTypeBean> list) {
        // Drops the old page views before the new adapter is set, because this can run again with
        // a new list.
        mViewPager.removeAllViews();
        mViewPager.removeAllViewsInLayout();
        mFragments = new ArrayList<>();
        // Expects a non-empty list, since the first fragment is read right after the loop;
        // courseTypeSucc only calls this when size is above 0.
        String[] mTitles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mTitles[i] = list.get(i).name;
            mFragments.add(NewClassScheduleFragment.newInstance(list.get(i).jwxt_id));
        }
        ((NewClassScheduleFragment)mFragments.get(0)).isFirstFragment();
        mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // One tab entity per title, in the same order as mFragments.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        // Offscreen limit equals the tab count, so every page stays alive; with 4 course types the
        // limit is 4 and no fragment is rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(mTabEntities.size());  //设置需要预加载的页面总数
        // A new adapter each time, together with POSITION_NONE, makes the pager discard pages from
        // any earlier course type list.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager,mTitles);
    }

    /**
     * 获取新生引导状态，并跳转页面
     */
    public void getFirstSubscribeStatus() {
        // When the cached flag reads false, the guide popup runs first and onGuideComplete then
        // calls getFirstSubscribe; otherwise it is called directly.
        if (!UnicornDataHelper.getBooleanSF(this, "CACHE_COURSE_SUBSCRIBE_TEACHING")) {
            mPresenter.showNewGuidePop(this);   // 新生引导弹窗
        } else {
            mPresenter.getFirstSubscribe();
        }
    }

    @OnClick({R.id.iv_record, R.id.iv_sign_in_code})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_record:    // 记录
                Intent intent = new Intent(this, NewAppointmentRecordActivity.class);
                // The record screen gets the list only after a successful fetch; otherwise it is
                // started without the "recordList" extra.
                if (isRecordSucc) {
                    intent.putParcelableArrayListExtra("recordList", (ArrayList<RecordBean>) mRecordList);
                }
                startActivity(intent);
                break;
            case R.id.iv_sign_in_code:
                startActivity(new Intent(this, SignInCodeActivity.class));
                break;
        }
    }

    @Override
    public void courseTypeSucc(List<NewCourseTypeBean> list) {
        Log.e("sm", list.toString());
        // An empty type list is shown as an error, because there would be no page to build.
        if (list.size() > 0) {
            initViewPager(list);
            mMultipleStatusView.showContent();
        } else {
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void courseTypeFail(String msg) {
        mMultipleStatusView.showError();
    }

    @Override
    public void onSubscribeRecordSucc(List<RecordBean> recordList) {
        // Counts records with state_name 0: states 0, 1, 0 give a badge of "2" and the
        // multi-record icon; no match, or no records, hides the badge and shows the single-record
        // icon.
        isRecordSucc = true;
        mRecordList.clear();
        mRecordList.addAll(recordList);
        if (mRecordList.size() > 0) {
            int num = 0;
            for (int i = 0; i < mRecordList.size(); i++) {
                if (mRecordList.get(i).state_name == 0) {
                    num++;
                }
            }
            if (num > 0) {
                mTvRecordNum.setVisibility(View.VISIBLE);
                mTvRecordNum.setText(num + "");
                mIvRecord.setImageResource(R.mipmap.bg_subscribe_record);
            } else {
                mTvRecordNum.setVisibility(View.GONE);
                mIvRecord.setImageResource(R.mipmap.bg_single_subscribe_record);
            }
        } else {
            mTvRecordNum.setVisibility(View.GONE);
            mIvRecord.setImageResource(R.mipmap.bg_single_subscribe_record);
        }
    }

    @Override
    public void onSubscribeRecordFail() {
        // The old mRecordList stays in memory, but it is no longer attached when the record screen
        // opens.
        isRecordSucc = false;
    }

    @Override
    public void onFirstSubscribe(boolean isFirst) {
        // The promise popup is shown only when the presenter reports a first subscription; false
        // does nothing.
        if (isFirst) {
            mPresenter.showStudentPromisePop(this);
        }
    }

    @Override
    public void onGuideComplete() {
        // Called once the guide popup finishes, so the same first-subscribe check runs as when the
        // guide was already seen.
        mPresenter.getFirstSubscribe();
    }

    /**
     * 刷新课程列表
     */
    @Subscriber(tag = "EVENT_REFRESH_COURSE_LIST")
    public void onRefreshCallBack(boolean isRefresh) {
        // Refreshes only the fragment at the pager's current item, then fetches the records again
        // so the badge reflects the change.
        int currentItem = mViewPager.getCurrentItem();
        ((NewClassScheduleFragment)mFragments.get(currentItem)).onRefreshData();
        mPresenter.getSubscribeRecord();
    }


    /**
     * Reads the outer activity's mFragments and mTabEntities on every call, so both lists must
     * stay the same length.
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
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed and recreate it when the
            // data changes.
            return POSITION_NONE;
        }
    }

    /**
     * Loading and errors are shown through mMultipleStatusView instead of these view-contract
     * methods.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_large_class_new;
    }


}
