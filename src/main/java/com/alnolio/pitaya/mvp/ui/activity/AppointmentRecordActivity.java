/*
 * Shows the user's course-booking records as a paged list with pull-to-refresh and load-more.
 * initData sets up the top bar, a vlayout RecyclerView holding one delegate adapter, and the
 * refresh and retry listeners, then asks the presenter for the first page. The presenter's answer
 * comes back through onSucc or onFail, and both go through finishLoadData. That method updates the
 * full-page status view only while isFirstLoadData is set, then either replaces or appends to
 * mAllDatalist, the list the adapter reads. Each row shows the course name, dates, address, a
 * check-in status badge and a training-type tag, and tapping it opens the detail route with that
 * record's fields.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerAppointmentRecordComponent;
import com.alnolio.pitaya.mvp.contract.AppointmentRecordContract;
import com.alnolio.pitaya.mvp.model.bean.AppointResult;
import com.alnolio.pitaya.mvp.presenter.AppointmentRecordPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 约课记录列表页
 */
@Route(path = "/srjy/AppointmentRecordActivity")
public class AppointmentRecordActivity extends MySupportActivity<AppointmentRecordPresenter> implements AppointmentRecordContract.View {

    /**
     * Set by Dagger when setupActivityComponent injects this activity.
     */
    @Inject
    ImageLoader mImageLoader;//用于加载图片的管理类

    /**
     * These four views are looked up by id in the layout returned by initView and assigned by the
     * view binding class.
     */
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;

    /**
     * True only for the initial load and for retries from the error screen. While it is true,
     * finishLoadData also switches the full-page status view between error, empty and content.
     * Pull-to-refresh and load-more clear it, so they leave the status view alone.
     */
    private boolean isFirstLoadData = true;

    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;

    /**
     * Every record shown so far, across all loaded pages. The adapter's row count and bindings
     * read from this list, so it must change only together with notifyDataSetChanged.
     */
    private ArrayList<AppointResult> mAllDatalist = new ArrayList<>();
    /**
     * The page from the latest successful response, kept so finishLoadData can check its size and
     * copy it into mAllDatalist.
     */
    private List<AppointResult> mCourseInfoBeanList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter and image loader into this activity.
        DaggerAppointmentRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_appointment_record;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Order matters: initRecyclerView creates mDelegateAdapter, and initAdapter then adds its
     * section to it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置顶部栏
        initTopBar();
        //布局管理器
        initRecyclerView();
        //设置Adapter
        initAdapter();
        //设置监听器
        initListeners();
        //数据请求
        isFirstLoadData = true;
        // Requests page one as a refresh, so a success replaces the list and the status view is
        // updated as well.
        doListRequest(true);
    }

    private void initTopBar() {
        //顶部添加view,监听事件。
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> {
            // Goes back first, then reports the click to Sensors Data auto-tracking.
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mQMUITopBar.setTitle("约课记录");
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initAdapter() {
        LinearLayoutHelper mLinearLayoutHelper = new LinearLayoutHelper();
        // A single linear section whose row count is the size of mAllDatalist and whose rows bind
        // by position directly to that list.
        mMicroCourseAdapter = new BaseDelegateAdapter(this, R.layout.item_appointment, mLinearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // The click listener set below captures this item, so each bind replaces the
                // listener with one for the current record.
                AppointResult item = mAllDatalist.get(position);
                holder.setText(R.id.tv_title, item.kechenName);
                // A positive end time means the row shows a date range; otherwise it shows only
                // the start date.
                if (item.kechenEndTime > 0) {
                    // 结束日期的格式化结果拼接在开始日期的格式串中
                    holder.setText(R.id.tv_class_time, "开课时间：" + DateUtils.getAutoFormatDateString(item.kechenStartTime,"yyyy年MM月dd日~" +
                            DateUtils.getAutoFormatDateString(item.kechenEndTime,"yyyy年MM月dd日")));
                } else {
                    holder.setText(R.id.tv_class_time, "开课时间：" + DateUtils.getAutoFormatDateString(item.kechenStartTime,"yyyy年MM月dd日"));
                }
                holder.setText(R.id.tv_class_address, "上课地址：" + item.kechenAddress);
                //签到状态
                View view = holder.getView(R.id.circle_tv_view);
                TextView textView = (TextView) holder.getView(R.id.tv_sign);
                // Both badge views are reset to shown first, because a recycled row may have
                // hidden them for an unknown status.
                holder.setGone(R.id.circle_tv_view, true);
                holder.setGone(R.id.tv_sign, true);
                // Status 1, 2 and 3 each get their own circle drawable, text color and label; any
                // other value hides the badge.
                if (item.status == 1) {//成功
                    view.setBackgroundResource(R.drawable.green_circle);
                    textView.setTextColor(Color.parseColor("#3E9A00"));
                    textView.setText("已签到");
                } else if (item.status == 2) {
                    view.setBackgroundResource(R.drawable.red_circle);
                    textView.setTextColor(Color.parseColor("#FE3D55"));
                    textView.setText("待签到");
                } else if (item.status == 3) {
                    view.setBackgroundResource(R.drawable.gray_circle);
                    textView.setTextColor(Color.parseColor("#969CA1"));
                    textView.setText("已取消");
                } else {
                    holder.setGone(R.id.circle_tv_view, false);
                    holder.setGone(R.id.tv_sign, false);
                }

                //新训、复训标签
                holder.setGone(R.id.iv_tag, true);
                // Student type 0 and 1 pick the tag image; any other value hides the tag, which is
                // why it is reset to shown just before.
                if (item.studentType==0) {
                    holder.setImageResource(R.id.iv_tag, R.mipmap.icon_xinxun);
                } else if (item.studentType==1){
                    holder.setImageResource(R.id.iv_tag, R.mipmap.icon_fuxun);
                }else {
                    holder.setGone(R.id.iv_tag, false);
                }
                //跳转详情
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Opens the detail page with the record's fields as extras; isOnline is
                        // true when the course name contains 线上.
                        RouterHelper.getPostcardWithAnim("/srjy/AppointDetailActivity")
                                .withString("kechenName",item.kechenName)
                                .withLong("startTime",item.kechenStartTime)
                                .withLong("endTime",item.kechenEndTime)
                                .withString("kechenAddress",item.kechenAddress)
                                .withString("bookTime",item.bookTime)
                                .withString("checkInTime",item.checkInTime)
                                .withInt("status",item.status)
                                .withBoolean("isOnline",item.kechenName.contains("线上"))
                                .navigation(AppointmentRecordActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        // Registers the section with the DelegateAdapter already set on the RecyclerView, so its
        // rows appear.
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page with isRefresh false, so its result is
                // appended.
                isFirstLoadData = false;
                doListRequest(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page one, but with isFirstLoadData cleared only the
                // refresh header reports the result, not the status view.
                isFirstLoadData = false;
                doListRequest(true);
            }
        });

        mStatusView.setOnRetryClickListener(v -> {
            // Retry shows the loading state and repeats the first-load path, so the status view
            // updates again from the result.
            mStatusView.showLoading();
            isFirstLoadData = true;
            doListRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void doListRequest(boolean isRefresh) {
        // Results arrive in onSucc or onFail, whose isRefresh argument finishLoadData uses to
        // choose between replacing and appending.
        mPresenter.getNewTrainRecord(isRefresh);
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    
    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called after every response. The status view step runs only on a first load: an error shows
     * the error page, an empty non-null page shows the empty text, and anything else shows
     * content.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                mStatusView.showEmpty("暂无约课记录");
            } else {
                mStatusView.showContent();
            }
        }
        // A successful refresh replaces all rows and resets the no-more-data flag so load-more
        // works again; a failed one keeps the old rows.
        if (isRefresh) {
            if (!isError) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page with fewer than 20 items counts as the last one. For example, 12 records
                // end load-more with no more data, while exactly 20 allow another request.
                if (mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // New rows are appended after the earlier pages.
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onSucc(boolean isRefresh,List<AppointResult> infoBeanList) {
        // Stored before finishLoadData runs, because that method reads it.
        this.mCourseInfoBeanList = infoBeanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onFail(boolean isRefresh, String errorMessage) {
        // The error text is not shown. mCourseInfoBeanList keeps the previous page, but none of
        // the error paths read it.
        finishLoadData(isRefresh, true);
    }
}
