/*
 * Shows a teacher's profile header above a pageable list of that teacher's courses. initData reads
 * the teacher id, shows the loading state and asks the presenter for the first page. The presenter
 * answers through getTeacherSucc, getTeacherFail or loadAllDataComplete. The mIsFirst flag tells
 * each request whether it is a refresh, which replaces the list, or a load-more, which appends to
 * it. Layout listeners on the two description texts detect truncation and reveal the expand icons,
 * and a tap then opens a full-screen popup with the full text.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.classic.common.MultipleStatusView;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.di.component.DaggerTeacherIntroduceComponent;
import com.alnolio.pitaya.di.module.TeacherIntroduceModule;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherCourseListAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

public class TeacherIntroduceActivity extends MySupportActivity<TeacherIntroducePresenter> implements TeacherIntroduceContract.View, SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {


  /**
   * Intent extra key holding the teacher id that initData reads.
   */
  public static final String TEACHER_ID = "teacherId";
  /**
   * Intent extra key; when it is true, choosing a course finishes this page after opening the
   * course page.
   */
  public static final String IS_FROM_COURSE_DETAIL = "IS_FROM_COURSE_DETAIL";
  @Inject
  CustomLoadMoreView mCustomLoadMoreView;
  @Inject
  TeacherCourseListAdapter mCourseListAdapter;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.multiple_status_view)
  MultipleStatusView mMultipleStatusView;
  @BindView(R.id.title_bar_view)
  AutoRelativeLayout mTitleBarView;
  @BindView(R.id.my_text_view)
  TextView mMyTextView;
  @BindView(R.id.progressbar)
  ProgressBar mProgressbar;
  // 是否是第一
  private boolean mIsFirst;
  /**
   * Becomes true once the first description renders ellipsized, and showPop opens its popup only
   * after that; nothing resets it.
   */
  private boolean mIsFirstOver = false;
  /**
   * Same flag for the second description.
   */
  private boolean mIsSecondeOver = false;
  private String mTeacherId;
  /**
   * Stays null until the first successful response, and getTeacherFail uses that to choose between
   * the error page and a message only.
   */
  private TeacherListBean.RowsBean mTeacherBean;
  private ViewHolder mViewHolder;
  private CommonPopupWindow mPopupWindow;
  private boolean mIsFromCourseDetail;


  /**
   * 启动老师介绍页，并返回所用的 Intent
   */
  public static Intent getTeacherIntroduceActivity(Context context, String teacherId) {
    // Only the teacher id is set, so IS_FROM_COURSE_DETAIL keeps its default of false for pages
    // opened here.
    Intent intent = new Intent(context, TeacherIntroduceActivity.class);
    intent.putExtra(TEACHER_ID, teacherId);
    context.startActivity(intent);
    return intent;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injects the presenter, the load-more view and the adapter that initData and initListener
    // use.
    DaggerTeacherIntroduceComponent
        .builder()
        .appComponent(appComponent)
        .teacherIntroduceModule(new TeacherIntroduceModule(this))
        .build()
        .inject(this);
  }


  @Override
  public int initView(Bundle savedInstanceState) {
    // Applies the immersive status bar and returns the layout id for the base class to inflate.
    UltimateBar.Companion.newImmersionBuilder().build(this).apply();
    return com.alnolio.pitaya.R.layout.activity_teacher_introduce;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    mTeacherId = getIntent().getStringExtra(TEACHER_ID);
    mIsFromCourseDetail = getIntent().getBooleanExtra(IS_FROM_COURSE_DETAIL, false);
    mMultipleStatusView.showLoading();
    // The literal true marks this first request as a refresh, so its page replaces the adapter
    // data.
    mPresenter.getTeacherDetail(true, mTeacherId);
    initViews();
  }

  private void initViews() {
    initSwipeRefresh();
    initRecyclerview();
    initListener();
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * 初始化recyclerview
   */
  private void initRecyclerview() {
    // A vertical, non-reversed list of courses.
    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(manager);
    mRecyclerView.setAdapter(mCourseListAdapter);

  }


  private void initSwipeRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mSwipeRefreshLayout.setColorSchemeResources(com.alnolio.pitaya.R.color.Color58B8A1);
  }

  @SuppressLint("NewApi")
  private void initListener() {

    // 添加头部按钮点击事件
    View view = View.inflate(this, R.layout.layout_teacher_header, null);
    // The header layout is inflated detached from any parent, and the holder binds its views
    // through ButterKnife.
    mViewHolder = new ViewHolder(view);

    // 简介文字被省略时显示展开按钮
    mViewHolder.mIntroduceTv1.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      // getLayout is null before the first layout pass; a positive ellipsis count on the last line
      // means the text was cut. Example: text needing four lines in a view capped at two gives
      // lineCount 2, and line index 1 reports the hidden characters.
      Layout layout = mViewHolder.mIntroduceTv1.getLayout();
      if (layout != null) {
        int lines = layout.getEllipsisCount(mViewHolder.mIntroduceTv1.getLineCount() - 1);
        if (lines > 0) {
          mViewHolder.mImageView.setVisibility(View.VISIBLE);
          mIsFirstOver = true;
        }
      }
    });
    // The same truncation check for the second description, driving the second icon and flag; the
    // listener stays attached, so it rechecks on every layout pass.
    mViewHolder.mIntroduceTv2.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      Layout layout = mViewHolder.mIntroduceTv2.getLayout();
      if (layout != null) {
        int lines = layout.getEllipsisCount(mViewHolder.mIntroduceTv2.getLineCount() - 1);
        if (lines > 0) {
          mViewHolder.mImageView2.setVisibility(View.VISIBLE);
          mIsSecondeOver = true;
        }
      }
    });


    // The header goes in before the adapter has data, and setHeaderAndEmpty keeps it visible when
    // the course list is empty.
    mCourseListAdapter.addHeaderView(view);
    mCourseListAdapter.setHeaderAndEmpty(true);
    mCourseListAdapter.setLoadMoreView(mCustomLoadMoreView);
    mCourseListAdapter.setOnLoadMoreListener(() -> {
      // After a successful refresh mIsFirst is false, so this request is treated as the next page
      // and appended.
      mPresenter.getTeacherDetail(mIsFirst, mTeacherId);
    }, mRecyclerView);
    // If the first page does not fill the screen, load-more is turned off so it does not trigger
    // at once.
    mCourseListAdapter.disableLoadMoreIfNotFullPage();
    mCourseListAdapter.setOnItemClickListener((adapter, view1, position) -> {
      // The cast assumes that every adapter item is a HomeCourseBean.CourseBean.
      HomeCourseBean.CourseBean courseBean = (HomeCourseBean.CourseBean) adapter.getData().get(position);
      MobclickAgentUtils.trackEnterCourse(TeacherIntroduceActivity.this, getString(R.string.sa_enter_course_teacher_introduce), null, courseBean.courseCode);
      // isLive decides whether the live page or the recorded page opens.
      ActivityHelper.goLiveOrRecordPage(courseBean.isLive, this, courseBean.courseCode, courseBean.courseName, "老师详情页-直播");
      // When this page was opened from a course detail, it closes itself so that the pages do not
      // stack up.
      if (mIsFromCourseDetail)
        finish();
    });
  }

  @OnClick(R.id.rl_back)
  public void onBackClick() {
    finish();
  }

  @Override
  public void onRefresh() {
    // A refresh is skipped while a load-more is in progress, because both requests would share
    // mIsFirst.
    if (!mCourseListAdapter.isLoading()) {
      mSwipeRefreshLayout.setRefreshing(true);
      mIsFirst = true;
      mPresenter.getTeacherDetail(mIsFirst, mTeacherId);
    }
  }


  /**
   * A non-static inner class, so showPop can read the activity's truncation flags and
   * mTeacherBean.
   */
  class ViewHolder {

    @BindView(R.id.introduce_tv1)
    TextView mIntroduceTv1;
    @BindView(R.id.introduce_tv1_double)
    ImageView mImageView;
    @BindView(R.id.introduce_tv2)
    TextView mIntroduceTv2;
    @BindView(R.id.introduce_tv1_double2)
    ImageView mImageView2;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

    @OnClick({R.id.introduce_tv1, R.id.introduce_tv2, R.id.introduce_tv1_double, R.id.introduce_tv1_double2})
    public void showPop(View view) {

      // A text and its expand icon share one case; a tap does nothing unless that text was found
      // truncated.
      switch (view.getId()) {
        case R.id.introduce_tv1_double:
        case R.id.introduce_tv1:
          if (mIsFirstOver) {
            switchPopWindow(view, mTeacherBean.getCourseDes());
          }
          break;
        case R.id.introduce_tv2:
        case R.id.introduce_tv1_double2:
          if (mIsSecondeOver) {
            switchPopWindow(view, mTeacherBean.getTeacherDes());
          }
          break;
        default:
          break;
      }
    }
  }


  /**
   * 切换popwindow
   *
   * @param view
   * @param content
   */
  public void switchPopWindow(View view, String content) {
    // A new popup is built on every tap, sized to match the parent, with the background dimmed to
    // 0.5 and outside touches enabled.
    mPopupWindow = new CommonPopupWindow.Builder(this)
        .setView(com.alnolio.pitaya.R.layout.dialog_teacher_introduce)
        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        .setViewOnclickListener(this)
        .setBackGroundLevel(0.5f)
        .setOutsideTouchable(true)
        .create();
    showPopWindow(view, mPopupWindow);

    // The text is filled in after showing, through the popup's content view, because getChildView
    // does nothing.
    View contentView = mPopupWindow.getContentView();
    TextView contentTv = contentView.findViewById(R.id.content_tv);
    contentTv.setText(content);
    // Tapping anywhere on the popup's root layout closes it.
    contentView.findViewById(com.alnolio.pitaya.R.id.root_ll).setOnClickListener(v -> {
      mPopupWindow.dismiss();
    });
  }

  @Override
  public void getChildView(View view, int layoutResId) {

  }


  private void showPopWindow(View view, CommonPopupWindow popupWindow) {
    // On Android 7.0 and later the height is set to the space below the anchor. Example: screen
    // height 1920 and anchor bottom 600 give a height of 1320. Older versions show the popup one
    // pixel below the anchor without setting a height.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
      Rect rect = new Rect();
      view.getGlobalVisibleRect(rect);
      int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      popupWindow.setHeight(h);
      popupWindow.showAsDropDown(view, 0, 0);
    } else {
      popupWindow.showAsDropDown(view, 0, 1);
    }
  }

  /**
   * Left empty; loading is shown through the MultipleStatusView and the refresh spinner instead.
   */
  @Override
  public void showLoading() {

  }


  @Override
  public void hideLoading() {

  }


  /**
   * 全部数据加载完毕
   */
  @Override
  public void loadAllDataComplete() {
    // Shows the end footer and stops further load-more calls.
    mCourseListAdapter.loadMoreEnd();
  }

  @Override
  public void getTeacherSucc(boolean isRefresh, TeacherDetailBean teacherDetailBean) {

    // The header is rewritten on every response, including load-more pages.
    mTeacherBean = teacherDetailBean.teacher;

    GlideArms.with(this)
        .load(mTeacherBean.getTeacherAvatar())
        .placeholder(R.mipmap.place_holder_avatar2)
        .override(SIZE_ORIGINAL)
        .transform(new CircleCrop())
        .into(mViewHolder.mIvAvatar);

    mViewHolder.mIntroduceTv1.setText(mTeacherBean.getCourseDes());
    mViewHolder.mIntroduceTv2.setText(mTeacherBean.getTeacherDes());
    mMyTextView.setText(mTeacherBean.teacherName);
    if (isRefresh) {
      mCourseListAdapter.setNewData(teacherDetailBean.courseList);
    }
    if (isRefresh) {
      // After a refresh, mIsFirst returns to false, so the next load-more appends instead of
      // replacing.
      mIsFirst = !isRefresh;
      if (teacherDetailBean.courseList.size() > 0) {
        mMultipleStatusView.showContent();
        mCourseListAdapter.setNewData(teacherDetailBean.courseList);
      } else {
        // Content is shown even for an empty list, so the header still appears.
        mMultipleStatusView.showContent();
      }
    } else {
      // A load-more response first clears the footer's loading state, then appends the page.
      mCourseListAdapter.loadMoreComplete();
      mCourseListAdapter.addData(teacherDetailBean.courseList);
    }
    mRecyclerView.setVisibility(View.VISIBLE);
    // Stops the pull-to-refresh spinner for both refresh and load-more responses.
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void getTeacherFail(String failMsg) {
    // The error page is shown only when no teacher has loaded yet; otherwise the loaded content
    // stays and only the message appears.
    if (mTeacherBean == null) {
      mMultipleStatusView.showError();
    }
    mRecyclerView.setVisibility(View.VISIBLE);
    showMessage(failMsg);
    // Puts the load-more footer into its failed state.
    mCourseListAdapter.loadMoreFail();
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  protected boolean isHuaWeiMode() {
    return false;
  }
}
