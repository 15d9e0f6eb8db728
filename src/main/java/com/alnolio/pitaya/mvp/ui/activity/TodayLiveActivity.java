/*
 * Lists today's live courses taken from a HomeCourseBean carried in the launching Intent; tapping
 * a course opens one of two live pages depending on its course type. openTodayLiveActivity is the
 * entry point that stores the bean. initData first reads the bean, then sets up the injected
 * adapter and the listeners, which the injector must have set beforehand.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerTodayLiveComponent;
import com.alnolio.pitaya.di.module.TodayLiveModule;
import com.alnolio.pitaya.mvp.contract.TodayLiveContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.TodayLivePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TodayLiveAdapter;

import javax.inject.Inject;

/**
 * @describe 今日直播列表页
 */
public class TodayLiveActivity extends MySupportActivity<TodayLivePresenter> implements TodayLiveContract.View {

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.title_bar_view)
  TitleBarView mTitleBarView;

  /**
   * Set by the members injector before initData; initRecyclerview and the click listener both use
   * it.
   */
  @Inject
  TodayLiveAdapter mAdapter;
  private HomeCourseBean mHomeCourseBean;
  /**
   * The same key is used when the bean is written in openTodayLiveActivity and when it is read in
   * getIntentData.
   */
  private static final String KEY_COURSE_BEAN = "COURSE_BEAN";

  public static void openTodayLiveActivity(Context context, HomeCourseBean homeCourseBean) {
    Intent intent = new Intent(context, TodayLiveActivity.class);
    // The cast picks the Parcelable overload of putExtra, so the bean must implement Parcelable or
    // this line throws.
    intent.putExtra(KEY_COURSE_BEAN, (Parcelable) homeCourseBean);
    context.startActivity(intent);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_today_live;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerTodayLiveComponent.builder()
        .appComponent(appComponent)
        .todayLiveModule(new TodayLiveModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    getIntentData();
    initViews();
  }

  private void getIntentData() {
    // If the extra is absent this field stays null, and initRecyclerview then fails when it reads
    // todayLiveList.
    mHomeCourseBean = (HomeCourseBean) getIntent().getSerializableExtra(KEY_COURSE_BEAN);
  }

  private void initViews() {
    initRecyclerview();
    initListener();
  }

  private void initRecyclerview() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setAdapter(mAdapter);

    DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
    mRecyclerView.addItemDecoration(itemDecoration);
    // setNewData replaces whatever the adapter held with today's live list.
    mAdapter.setNewData(mHomeCourseBean.todayLiveList);
    mAdapter.notifyDataSetChanged();
  }

  private void initListener() {
    // The title bar's back button closes this screen directly.
    mTitleBarView.setBackListener(view -> finish());
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      HomeCourseBean.TodayLiveBean todayLiveBean = mAdapter.getItem(position);
      // A missing course type is treated the same as "NORMAL_LIVE"; both open the live-or-record
      // page with the code, the name and the label "今日直播" ("today's live").
      if (todayLiveBean.courseType == null || todayLiveBean.courseType.equals("NORMAL_LIVE")) {
        ActivityHelper.goLiveOrRecordPage(
            1,
            TodayLiveActivity.this,
            todayLiveBean.courseCode,
            todayLiveBean.courseName,
            "今日直播");
      } else {
        // Any other course type goes to this live page, which receives only the course code.
        ActivityHelper.goNiuShangLive(this, todayLiveBean.courseCode);
      }
    });
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void showMessage(@NonNull String s) {
    // A null message throws here before any snackbar is shown.
    Preconditions.checkNotNull(s);
    ArmsUtils.snackbarText(s);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }
}
