/*
 * Shows, as a pull-to-refresh list, the courses that one user coupon can be used for.
 * openCounponCourseListActivity starts it with the coupon id as an extra. initData reads that id,
 * asks the presenter for a first page, and then wires the swipe layout, list and listeners. The
 * presenter answers through onCourseSucc, onCourseFail and onLoadCourseCompleted. These switch the
 * status view, replace the adapter data and stop the refresh spinner. Refresh and load-more both
 * go back through listCouponCourse with the same coupon id.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerCouponCourseListComponent;
import com.alnolio.pitaya.di.module.CouponCourseListModule;
import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.CouponCourseListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter;

import javax.inject.Inject;

public class CouponCourseListActivity extends MySupportActivity<CouponCourseListPresenter> implements CouponCourseListContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra keys shared by the launcher and initData.
     */
    public final static String INTENT_POSITION = "position";
    public final static String INTENT_COUPON_ID = "coupon_id";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    HomeCourseAdapter mCourseAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read once in initData and reused by every later refresh and load-more request, so all pages
     * belong to the same coupon.
     */
    private String userCouponId;
    /**
     * Course from the most recent item tap.
     */
    private HomeCourseBean.CourseBean mCourseBean;

    /**
     * Puts the position and coupon id into the intent before starting the list from the given
     * activity.
     */
    public static void openCounponCourseListActivity(Activity activity, String userCouponId, int position) {
        Intent intent = new Intent(activity, CouponCourseListActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_COUPON_ID, userCouponId);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, mCourseAdapter and mCustomLoadMoreView. initData uses all
        // three, so these must already be set when it runs.
        DaggerCouponCourseListComponent
                .builder()
                .appComponent(appComponent)
                .couponCourseListModule(new CouponCourseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_course_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userCouponId = getIntent().getStringExtra(INTENT_COUPON_ID);
        // A true refresh flag requests the first page for this coupon; the views are wired right
        // after the request is made.
        mPresenter.listCouponCourse(true, userCouponId);
        initViews();
    }

    private void initViews() {
        // initRecyclerview runs before initListener, so the later setEnableLoadMore(false) comes
        // after the load-more listener has been registered.
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        mTitleBarView.setBackListener(v -> finish());

        // The list starts with load-more switched off.
        mCourseAdapter.setEnableLoadMore(false);
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Adapter data is treated as CourseBean items; the tapped one is kept in mCourseBean.
            mCourseBean = (HomeCourseBean.CourseBean) adapter.getData().get(position);
            MobclickAgentUtils.trackEnterCourse(this,getString(R.string.sa_enter_course_coupon_course_list),null,mCourseBean.courseCode);
            // isLive decides whether the live page or the recorded page opens for the course code.
            ActivityHelper.goLiveOrRecordPage(mCourseBean.isLive, this, mCourseBean.courseCode, mCourseBean.courseName, "成长券可用课程列表-直播");
        });
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCourseAdapter);

        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more asks with a false refresh flag and the same coupon id.
        mCourseAdapter.setOnLoadMoreListener(() -> mPresenter.listCouponCourse(false, userCouponId), mRecyclerView);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    @Override
    public void onRefresh() {
        // A pull is ignored while the adapter is in a load-more, so no refresh request overlaps a
        // page request.
        if (!mCourseAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listCouponCourse(true, userCouponId);
        }
    }

    @Override
    public void onCourseSucc(boolean refresh, CouponCourseListBean couponCourseListBean) {
        // The refresh flag is not consulted. An empty list shows the empty state with a tip, a
        // non-empty list shows content, and either way the adapter data is replaced by the
        // received list.
        if (couponCourseListBean.list.size() <= 0) {
            mMultiStatusView.showEmpty();
            mMultiStatusView.setEmptyViewTips(getString(R.string.label_no_any_coupon_course));
        } else {
            mMultiStatusView.showContent();
        }
        mCourseAdapter.setNewData(couponCourseListBean.list);

        // Stops the spinner whether the request came from a pull or from initData.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCourseFail(String errorMsg) {
        // Shows the error state and passes the presenter's message to a snackbar.
        mMultiStatusView.showError();
        showMessage(errorMsg);

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadCourseCompleted() {
        // Tells the adapter that no further pages follow.
        mCourseAdapter.loadMoreEnd();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here instead of being passed on to start an activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
