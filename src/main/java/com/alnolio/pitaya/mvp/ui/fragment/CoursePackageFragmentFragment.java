/*
 * Lists the courses of a course package in a two-column grid with pull-to-refresh and paged
 * loading. initData wires the refresh control, grid and listeners, shows the loading state and
 * asks the presenter for the first page. The presenter replies through listCourseSuccess,
 * listCourseFail or loadAllDataComplete. A refresh reply replaces the list, a load-more reply
 * appends to it, and the first success clears mIsFirst so later load-more requests pass false.
 * onDestroyView sets mIsFirst back to true. A tapped item logs an analytics event and opens the
 * live or recorded course page. The host must be CoursePackageActivity, because each success casts
 * it to set the title.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.FragmentUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.di.component.DaggerCoursePackageFragmentComponent;
import com.alnolio.pitaya.di.module.CoursePackageFragmentModule;
import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.CoursePackageFragmentPresenter;
import com.alnolio.pitaya.mvp.ui.activity.CoursePackageActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CoursePackageItemAdapter;

import javax.inject.Inject;

/**
 * @Description 课程包
 */
@Deprecated
public class CoursePackageFragmentFragment extends MySupportFragment<CoursePackageFragmentPresenter>
        implements CoursePackageFragmentContract.View {

    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Injected footer view for the adapter's load-more state. It must be set before initListener
     * runs.
     */
    @Inject
    CustomFALoadMoreView mCustomLoadMoreView;
    CoursePackageItemAdapter mCourseAdapter;

    private boolean includeEdge = true;
    private int mTopMargin;
    private boolean mIsRefreshing;
    /**
     * Passed unchanged as the second argument of every coursePackage request.
     */
    private int mIsPersonal = 0;
    private String mCategory;
    private int mFromType;
    private boolean mIsRequesting;
    /**
     * True until the first successful load, and passed as the refresh flag. While it is true, a
     * load-more request is sent as a first-page request.
     */
    protected boolean mIsFirst = true;


    public static CoursePackageFragmentFragment newInstance() {
        return new CoursePackageFragmentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCoursePackageFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .coursePackageFragmentModule(new CoursePackageFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_package, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews must run before the request so that the adapter exists when the presenter
        // replies.
        initViews();
        mMultipleStatusView.showLoading();
        mPresenter.coursePackage(mIsFirst, mIsPersonal);
    }

    /**
     * initRecyclerview must come before initListener, because it creates the adapter that
     * initListener configures. The refresh lambda reads the adapter only when a refresh happens.
     */
    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Uses mIsFirst rather than false. If the first request failed, mIsFirst is still true, so
        // the next load-more asks for the first page again.
        mCourseAdapter.setOnLoadMoreListener(()->{
            mPresenter.coursePackage(mIsFirst, mIsPersonal);
        }, mRecyclerViewLive);
        mCourseAdapter.setOnItemClickListener((adapter, view, position)->{
            // Looks up the tapped course by adapter position for both the tracking call and the
            // navigation call.
            MobclickAgentUtils.trackEnterCourse(getActivity(), getString(R.string.sa_enter_course_course_package),
                    null, mCourseAdapter.getItem(position).courseCode);

            // isLive chooses between the live page and the recorded page. The last string is
            // passed as a source label.
            ActivityHelper.goLiveOrRecordPage(mCourseAdapter.getItem(position).isLive,
                    getActivity(), mCourseAdapter.getItem(position).courseCode,
                    mCourseAdapter.getItem(position).courseName, "课程包列表-直播");
        });

    }

    private void initRecyclerview() {
        mCourseAdapter = new CoursePackageItemAdapter();
        // Two columns. Spacing is 3dp and the top margin 7dp, both converted to pixels for the
        // screen density and applied with edge spacing turned on.
        GridLayoutManager gridLayoutManager  = new GridLayoutManager(getActivity(), 2);
        mRecyclerViewLive.setLayoutManager(gridLayoutManager);
        int verticalSpace = ArmsUtils.dip2px(getActivity(), 3);
        mTopMargin = ArmsUtils.dip2px(getActivity(), 7);
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(2,verticalSpace,
                                                    true,mTopMargin));
        mRecyclerViewLive.setAdapter(mCourseAdapter);

    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(()->{
            // A pull is ignored while a load-more is in flight, so a list replacement cannot
            // overlap an append.
            if (!mCourseAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(true);
                // Always sends true, so the presenter treats this as a refresh whatever mIsFirst
                // holds.
                mPresenter.coursePackage(true, mIsPersonal);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes a recreated view start again from the first page.
        mIsFirst = true;
        FragmentUtils.unbindDrawables(getView());
    }

    @Override
    public void killMyself() {
    }


    /**
     * Title and list both come from this reply. An empty refresh shows the empty view with a "no
     * course" tip instead of an empty grid.
     */
    @Override
    public void listCourseSuccess(boolean isRefresh, HomeCourseBean data) {
        ((CoursePackageActivity)getActivity()).setTitleBarView(data.coursePackageTitle);
        if (isRefresh) {
            if (data.courseList.size() > 0) {
                mMultipleStatusView.showContent();
                mCourseAdapter.setNewData(data.courseList);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_course));
            }
        } else {
            // A load-more reply appends its page and ends the adapter's loading footer, even when
            // the page is empty.
            mMultipleStatusView.showContent();
            mCourseAdapter.addData(data.courseList);
            mCourseAdapter.loadMoreComplete();
        }

        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
        mIsRequesting = false;
        // Any success, whether refresh or load-more, switches later load-more requests to false.
        mIsFirst = false;
    }

    @Override
    public void listCourseFail(String message, boolean isRefreshing) {
        // The full error view appears only when a refresh fails with nothing listed. For example,
        // a refresh that fails while 10 items are shown keeps them and marks the footer as failed.
        if (isRefreshing && mCourseAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mCourseAdapter.loadMoreFail();
        }

        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
        mIsRefreshing = false;
        mIsRequesting = false;
    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter that no pages remain, so scrolling stops triggering load-more.
        mCourseAdapter.loadMoreEnd();
        mIsRefreshing = false;
        mIsRequesting = false;
    }
}
