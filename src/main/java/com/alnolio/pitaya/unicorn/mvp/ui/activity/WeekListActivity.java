/*
 * Shows a pageable list of courses for the routed type, with pull-to-refresh, load-more and a
 * status view for the first load. initData sets up the top bar, a RecyclerView with one delegate
 * adapter, and the listeners, then asks the presenter for the first page with refresh set. The
 * presenter's success or failure callback stores the response and calls finishLoadData, which
 * replaces the list on refresh or appends to it on load-more, then notifies the adapter and closes
 * the refresh layout. When isSelect is set, tapping a course returns a LinkBean as the activity
 * result instead of opening the course.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.sr.util.CourseAdapterUtils;
import com.alnolio.pitaya.unicorn.di.component.DaggerWeekListComponent;
import com.alnolio.pitaya.unicorn.di.module.WeekListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LinkBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.WeekListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 每周最新
 */
@Route(path = "/course/WeekListActivity")
public class WeekListActivity extends MySupportActivity<WeekListPresenter> implements WeekListContract.View {

    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.recyclerview_week)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Filled from the "isSelect" extra; when true, a tapped row ends the activity with a result
     * rather than navigating.
     */
    @Autowired
    boolean isSelect;

    @Autowired()
    //标题
            String title = "";

    /**
     * Stays 1 unless the "type" extra is present, and is passed as the last argument of every
     * listWeek request.
     */
    @Autowired()
            int type = 1;

    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mWeekListAdapter;

    /**
     * Latest page response, null until the first success; its isMonthList value feeds the next
     * load-more request.
     */
    public WeekListBean mWeekListBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module binds this activity as the contract view, and inject fills mPresenter and
        // mImageLoader through the members injector.
        DaggerWeekListComponent
                .builder()
                .appComponent(appComponent)
                .weekListModule(new WeekListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.course_activity_week_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecyclerView must run before initAdapters, because initAdapters adds its adapter to
        // mDelegateAdapter, which is created there.
        initTopbar();
        initRecyclerView();
        initAdapters();
        initListeners();
        // The first request uses 0 and refresh = true while isFirstLoadData is still true, so its
        // outcome picks the error, empty or content status.
        mPresenter.listWeek(0, true, type);
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads started by a gesture clear the flag, so their results leave the status
                // view as it is.
                isFirstLoadData = false;
                // With no successful page yet there is nothing to continue from, so load-more is
                // ended as failed at once.
                if (mWeekListBean == null) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // Sends the previous response's isMonthList where a refresh sends 0, with refresh
                // = false so the result is appended.
                mPresenter.listWeek(mWeekListBean.isMonthList, false, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listWeek(0, true, type);
            }
        });

        mStatusView.setOnRetryClickListener(v -> {
            // Retry re-arms the flag so the result again chooses between error, empty and content.
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.listWeek(0, true, type);
        });
    }

    private void initAdapters() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The adapter reads the activity's mCourseBeanList on each call, so reassigning that field
        // in finishLoadData is seen after notifyDataSetChanged.
        mWeekListAdapter = new BaseDelegateAdapter(WeekListActivity.this, R.layout.course_item_week_list, linearLayoutHelper, 10) {
            @Override
            public int getItemCount() {
                return mCourseBeanList == null ? 0 : mCourseBeanList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                HomeCourseBean.CourseBean mCourseBean = mCourseBeanList.get(position);
                TextView course_price2 = holder.getView(R.id.course_price2);
                // setFlags replaces the paint's flags with strike-through only; it is applied on
                // every bind of the recycled view.
                course_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置一条删除线
                ImageView iv_top = holder.getView(R.id.iv_top_tag);
                // Icon "荐" shows the recommend tag and "热" the hot tag; when the icon is empty or
                // "无", a non-empty newEnabled shows the new tag, otherwise the tag is hidden.
                if (!TextUtils.isEmpty(mCourseBean.icon) && !mCourseBean.icon.equals("无")) {
                    if (mCourseBean.icon.equals("荐")) {
                        iv_top.setImageResource(R.mipmap.icon_recommend_red);
                        iv_top.setVisibility(View.VISIBLE);
                    } else if (mCourseBean.icon.equals("热")) {
                        iv_top.setImageResource(R.mipmap.icon_hot_red2);
                        iv_top.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (!TextUtils.isEmpty(mCourseBean.newEnabled)) {
                        iv_top.setImageResource(R.mipmap.icon_new_red);
                        iv_top.setVisibility(View.VISIBLE);
                    } else
                        iv_top.setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_course_des, mCourseBean.subTitle)
                        .setText(R.id.tv_course_title, mCourseBean.courseName)
                        .setText(R.id.tv_course_count, String.format(mContext.getString(R.string.label_course_num_format), mCourseBean.periods))
                        .setText(R.id.tv_course_teacher, mCourseBean.teacher.teacherName);
                // price divided by 100 with one decimal, for example 1990 gives "￥19.9"; the
                // struck-through price on the next line gets the same text.
                holder.setText(R.id.course_price, String.format("￥%s", String.format("%.1f", Double.valueOf(mCourseBean.price) / 100)));
                holder.setText(R.id.course_price2, String.format("￥%s", String.format("%.1f", Double.valueOf(mCourseBean.price) / 100)));
                holder.setText(R.id.tv_watch_count, mCourseBean.countingInfo);
                GlideArms.with(mContext).load(mCourseBean.cover).placeholder(R.mipmap.place_holder_loading).into((ImageView) holder.getView(R.id.iv_cover));
                // The listener is set again on each bind, so it always refers to the course at the
                // current position.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    if (isSelect) {
                        LinkBean mLinkBean = new LinkBean(0, mCourseBean.courseName, mCourseBean.teacher.teacherName,
                                mCourseBean.cover, mCourseBean.courseCode, mCourseBean.isLive, mCourseBean.courseCode);

                        Intent mIntent = new Intent();
                        // The key is the LinkBean class's simple name, so the caller must read the
                        // result extra with the same key.
                        mIntent.putExtra(LinkBean.class.getSimpleName(), mLinkBean);
                        setResult(RESULT_OK, mIntent);
                        WeekListActivity.this.finish();
                    } else {
                        // Outside select mode, isLive decides whether ActivityHelper opens the
                        // live or the recorded course page.
                        Integer isLive = mCourseBeanList.get(position).isLive;
                        ActivityHelper.goLiveOrRecordPage(isLive, WeekListActivity.this, mCourseBeanList.get(position).courseCode, mCourseBeanList.get(position).courseName, "最新课程-直播");
                    }
                });
                CourseAdapterUtils.setVipTagVisibility(holder, mCourseBean);
            }
        };
        mDelegateAdapter.addAdapter(mWeekListAdapter);
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initTopbar() {
        // Routing the back button through onBackPressedSupport gives it the same slide-out
        // animation as the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(title);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after super so the closing transition slides in from the left and out to the right.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * True for the initial load and after a retry; only then does showLoadingStatusLayout change
     * the status view.
     */
    private boolean isFirstLoadData = true;
    /**
     * Starts empty so getItemCount returns 0 before data arrives; a refresh swaps in the response
     * list and load-more appends to whichever list is current.
     */
    List<HomeCourseBean.CourseBean> mCourseBeanList = new ArrayList<>();

    @Override
    public void onListSuccess(boolean isRefresh, OnlineCourseBean bean) {

    }

    @Override
    public void onListWeekSuccess(boolean isRefresh, WeekListBean weekListBean) {
        // Stored first because finishLoadData and showLoadingStatusLayout read mWeekListBean.
        this.mWeekListBean = weekListBean;
        finishLoadData(isRefresh, false);

    }

    @Override
    public void onListWeekFail(boolean refresh, String msg) {
        // mWeekListBean keeps the previous page on failure, so a later load-more still has a value
        // to send.
        finishLoadData(refresh, true);
        showMessage(msg);
    }

    /**
     * 数据加载结束进行的操作
     */
    private void finishLoadData(boolean refresh, boolean fail) {
        showLoadingStatusLayout(fail);
        if (refresh) {
            if (fail) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                // Takes the response's list object itself, so later load-more pages are appended
                // to that list.
                mCourseBeanList = mWeekListBean.courseList;
                mWeekListAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                mSmartRefreshLayout.setNoMoreData(false);
            }
        } else {
            if (fail) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // A page of 20 or more items means more may follow; a shorter page, for example 12
                // items, ends paging with no more data.
                if (!mWeekListBean.courseList.isEmpty() && mWeekListBean.courseList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mCourseBeanList.addAll(mWeekListBean.courseList);
                mWeekListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showLoadingStatusLayout(boolean fail) {
        if (isFirstLoadData) {
            if (fail) {
                mStatusView.showError();
            } else {
                // On success mWeekListBean is already set, so an empty course list shows the empty
                // state and anything else shows content.
                if (mWeekListBean != null && mWeekListBean.courseList.isEmpty())
                    mStatusView.showEmpty();
                else
                    mStatusView.showContent();
            }
        }
    }

}
