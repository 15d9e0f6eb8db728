/*
 * Shows a teacher's course list in a swipe-to-refresh RecyclerView. initData reads the identity id
 * that newInstance put in the arguments, shows the loading state, asks the presenter for the
 * teacher detail and then wires up refresh, the list and item clicks. The presenter replies
 * through getTeacherSucc or getTeacherFail. These switch the status view, fill the adapter and
 * stop the refresh spinner. A pull to refresh repeats the same request as a first load.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.di.component.DaggerTeacherIntroduceComponent;
import com.alnolio.pitaya.di.module.TeacherIntroduceModule;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherCourseListAdapter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class TeacherCourseListFragment extends MySupportFragment<TeacherIntroducePresenter> implements TeacherIntroduceContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the arguments in initData and reused by every refresh request.
     */
    private String identityId;

    /**
     * Set true by onRefresh and cleared again when a first-load result arrives.
     */
    private boolean mIsFirst;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;

    @Inject
    TeacherCourseListAdapter mCourseListAdapter;
    public static final String TEACHER_ID = "teacherId";
    public static final String IS_FROM_COURSE_DETAIL = "IS_FROM_COURSE_DETAIL";


    /**
     * Holds the teacher from the latest successful response. getTeacherFail shows the full error
     * screen only while this is still null.
     */
    private TeacherListBean.RowsBean mTeacherBean;
    private boolean mIsFromCourseDetail;
    private boolean mIsFirstOver = false;
    private boolean mIsSecondeOver = false;
    private CommonPopupWindow mPopupWindow;


    /**
     * 获取teacher详情页面
     */
    public static TeacherCourseListFragment newInstance(String identityId) {
        // The id goes into the arguments bundle under the key that initData reads back, so the
        // fragment should be created through this method.
        TeacherCourseListFragment introduceFragment = new TeacherCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("identityId", identityId);
        introduceFragment.setArguments(bundle);

        return introduceFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as the view, which fills mPresenter
        // and mCourseListAdapter. initData relies on both being set.
        DaggerTeacherIntroduceComponent
                .builder()
                .appComponent(appComponent)
                .teacherIntroduceModule(new TeacherIntroduceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_introduce, container, false);
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must be set, as newInstance does; otherwise this call fails on a null
        // bundle.
        identityId = getArguments().getString("identityId");
        {
            mMultipleStatusView.showLoading();

            // Sent as a first load (true), so the reply replaces the list and picks the content or
            // empty state.
            mPresenter.getTeacherDetail(true, identityId);

            initViews();
        }
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCourseListAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    private void initListener() {
        mCourseListAdapter.setHeaderAndEmpty(true);

        // Each row's data is a HomeCourseBean.CourseBean. A tap logs the course entry and then
        // opens the live or the recorded course page, depending on isLive.
        mCourseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeCourseBean.CourseBean item = (HomeCourseBean.CourseBean) adapter.getData().get(position);
            MobclickAgentUtils.trackEnterCourse(getActivity(), getString(R.string.sa_enter_course_teacher_introduce), null, item.courseCode);

            ActivityHelper.goLiveOrRecordPage(item.isLive, getActivity(), item.courseCode, item.courseName,"老师详情页-直播");
        });

    }

    @Override
    public void onRefresh() {
        // A pull is ignored while the adapter is still loading more, so a refresh never starts on
        // top of a running load-more.
        if (mCourseListAdapter.isLoading()) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(true);

        // A refresh is handled as a first load: getTeacherSucc replaces the list and checks the
        // content or empty state again.
        mIsFirst = true;

        mPresenter.getTeacherDetail(mIsFirst, identityId);
    }

    private void showPopWindow(View anchorView, CommonPopupWindow popupWindow) {
        // From API 24 the popup is sized to run from the anchor's bottom edge to the bottom of the
        // screen. For example, a 1920-pixel display with the anchor ending at 400 gives a
        // 1520-pixel popup. Below API 24 it keeps its own height and drops one pixel below the
        // anchor.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchorView.getGlobalVisibleRect(visibleFrame);
            int height = anchorView.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchorView,0,0);
        } else {
            popupWindow.showAsDropDown(anchorView, 0, 1);
        }
    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter there is nothing more to load, which ends its load-more footer.
        mCourseListAdapter.loadMoreEnd();
    }

    @Override
    public void getTeacherSucc(boolean isFirst, TeacherDetailBean result) {

        mTeacherBean = result.teacher;
        // Posts the course count on the event bus under a fixed tag. result.courseList must be
        // non-null or this call fails.
        EventBus.getDefault().post(result.courseList.size(), "TAG_QA_TEACHER_COURSE_COUNT");
        mCourseListAdapter.setNewData(result.courseList);
        // When isFirst is true (first load or refresh), the data is replaced and the content or
        // empty state is chosen. When it is false, the load-more is finished and the page is
        // appended.
        if (isFirst) {
            mIsFirst = !isFirst;
            if (result.courseList.size() > 0) {
                mMultipleStatusView.showContent();
                mCourseListAdapter.setNewData(result.courseList);
            } else {
                mMultipleStatusView.showEmpty();
            }

        } else {
            mCourseListAdapter.loadMoreComplete();
            mCourseListAdapter.addData(result.courseList);
        }

        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getTeacherFail(String msg) {
        // The whole view switches to the error state only if no teacher has ever loaded. Otherwise
        // the loaded content stays and the message appears as a snackbar.
        if (mTeacherBean == null) {
            mMultipleStatusView.showError();
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        showMessage(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
