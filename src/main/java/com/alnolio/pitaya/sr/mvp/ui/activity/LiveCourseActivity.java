/*
 * Screen with two tabs of live courses, a notice list and a review list, each hosted by a fragment
 * in a ViewPager that stays in step with a tab bar. Dagger injects the presenter and an IWXAPI in
 * setupActivityComponent. initData then builds the fragments, tab entries, pager adapter and
 * listeners, and posts the first list request. The presenter answers through the
 * LiveCourseContract.View callbacks, which split the items by whether their end time falls today
 * and give each list to its fragment. Public methods pass single requests on to the presenter, and
 * an event-bus message triggers a delayed reload.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerLiveCourseComponent;
import com.alnolio.pitaya.di.module.LiveCourseModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.LiveCourseContract;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.LiveCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.sr.mvp.ui.fragment.LiveNoticeFragment;
import com.alnolio.pitaya.sr.mvp.ui.fragment.LiveReviewFragment;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.Subscriber;

@Route(path = "/study/LiveCourseActivity")
public class LiveCourseActivity extends MySupportActivity<LiveCoursePresenter> implements LiveCourseContract.View {

  @BindView(R.id.title_bar_view)
  TitleBarView mTitleBarView;

  @BindView(R.id.view_pager)
  ViewPager mViewPager;

  @BindView(R.id.tablayout_order)
  CommonTabLayout mCommonTabLayout;

  @Inject
  IWXAPI mIwxapi;

  /**
   * Indices into mFragments: FIRST is the notice fragment, SECOND the review fragment.
   */
  public static final int FIRST = 0;
  public static final int SECOND = 1;
  /**
   * Tab titles in page order; tab i selects page i, so the order must match mFragments.
   */
  private String[] mTitles = {"直播预告", "直播回看"};

  private ISupportFragment[] mFragments = new ISupportFragment[2];

  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

  /**
   * Reused across reloads and refilled by each successful response.
   */
  private List<HomeBlvLiveBean> mNoticeLiveList = new ArrayList<>();
  private List<HomeBlvLiveBean> mReviewLiveList = new ArrayList<>();

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_live_course;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerLiveCourseComponent
            .builder()
            .appComponent(appComponent)
            .liveCourseModule(new LiveCourseModule(this))
            .wexinModule(new WexinModule(this))
            .build()
            .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Fragments must exist before setupPager passes the array to the adapter.
    initFragments();
    initTabDatas();
    setupPager();
    setListener();

    // Posted to the pager's queue, so the first request runs after initData returns and the pager
    // is set up.
    mViewPager.post(() -> mPresenter.onLiveCourseList());
  }

  private void initTabDatas() {
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
    }
    mCommonTabLayout.setTabData(mTabEntities);
  }

  /**
   * 初始化Fragment
   */
  private void initFragments() {
    mFragments[0] = new LiveNoticeFragment();
    mFragments[1] = new LiveReviewFragment();
  }

  /**
   * 设置viewpager
   */
  private void setupPager() {
    mViewPager.setAdapter(new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments));
  }

  private void setListener() {
    mTitleBarView.setBottomLineVisibility(View.GONE);
    mTitleBarView.setBackListener(view -> finish());
    // The two listeners mirror each other: a swipe selects the tab with the same index, and a tap
    // on a tab moves the pager.
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int i) {
        mCommonTabLayout.setCurrentTab(i);
      }
    });
    mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int i) {
        mViewPager.setCurrentItem(i);
      }

      @Override
      public void onTabReselect(int i) {

      }
    });
  }

  public void getVideoIdList(String courseId) {
    mPresenter.onChannelVideoId(courseId);
  }

  public void reportPV(String objID) {
    mPresenter.reportPV(objID);
  }

  public void enterCourseLivePushMsg(String channelCode) {
    mPresenter.enterCourseLivePushMsg(channelCode);
  }

  /**
   * 获取直播列表成功
   *
   * @param dataBeans
   */
  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public void onLiveListSuccess(List<HomeBlvLiveBean> dataBeans) {
    // Clearing first makes each response replace the earlier lists instead of adding to them.
    this.mNoticeLiveList.clear();
    this.mReviewLiveList.clear();
    for (int i = 0; i < dataBeans.size(); i++) {
      // endTime is parsed with the yyyy-MM-dd HH:mm:ss pattern and the resulting timestamp is
      // multiplied by 1000 before the today check. An item ending today goes to review; an item
      // ending on any other day, earlier or later, goes to notice.
      boolean isToday = DateUtils.judgeDateIsToday(Long.valueOf(DateUtils.date2TimeStamp(dataBeans.get(i).endTime, "yyyy-MM-dd HH:mm:ss")) * 1000L);
      // The flag is written onto the bean itself, so fragments can tell review items apart.
      dataBeans.get(i).isReview = isToday;
      if (isToday) {
        this.mReviewLiveList.add(dataBeans.get(i));
      } else {
        this.mNoticeLiveList.add(dataBeans.get(i));
      }
    }
    ((LiveNoticeFragment) mFragments[FIRST]).setData(this.mNoticeLiveList);
    ((LiveReviewFragment) mFragments[SECOND]).setData(this.mReviewLiveList);
  }

  @Override
  public void onListFail() {
    ((LiveNoticeFragment) mFragments[FIRST]).loadFail();
    ((LiveReviewFragment) mFragments[SECOND]).loadFail();
  }

  /**
   * 获取回看的videoIdLIst列表
   *
   * @param videoIdList
   */
  @Override
  public void onVideoIdListSuccess(List<VideoIdBean> videoIdList) {
    ((LiveReviewFragment) mFragments[SECOND]).getVideoIdList(videoIdList);
  }

  @Override
  public void showMessage(@NonNull String message) {

  }


  @Subscriber(tag = "home/Live/HomeLiveData")
  public void refreshLiveList(Object object) {
    // Reloads 3000 ms after the home live-data event. new Handler() binds to the calling thread's
    // looper, so the subscriber must be called on a thread that has one.
    new Handler().postDelayed(() -> {
      mPresenter.onLiveCourseList();
    }, 3000);
  }

  public IWXAPI getWxApi() {
    // Gives other code access to the injected IWXAPI instance.
    return mIwxapi;
  }
}
