/*
 * Shows a user's study report as one summary row (today's and total study time, finished-course
 * count) above a three-column grid of badge icons. initData sets up the top bar, the
 * virtual-layout RecyclerView and its two sub-adapters, shows a loading dialog and asks the
 * presenter for the report; pull-to-refresh repeats the same request. The presenter answers
 * through onQueryReportSuccess or onQueryReportFail. On success the report is stored in
 * mStudyReportBean, mDataBeanList is rebuilt from it and both adapters are notified. Both adapters
 * read this shared state at bind time, so it must be updated before they are notified.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.bean.mine.StudyDataBean;
import com.alnolio.pitaya.unicorn.di.component.DaggerUserReportComponent;
import com.alnolio.pitaya.unicorn.di.module.UserReportModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyReportBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UserReportPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @des 学习报告
 */

@Route(path = "/user/UserReportActivity")
public class UserReportActivity extends MySupportActivity<UserReportPresenter>
        implements UserReportContract.View {

    /**
     * Filled by UserReportActivity_MembersInjector when setupActivityComponent runs the
     * component's inject.
     */
    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Bound to the activity layout's tv_total_finish_course; the summary row's own view with that
     * id is set through the view holder in initStudyDataAdapter.
     */
    @BindView(R.id.tv_total_finish_course)
    TextView mTotalFinishCourse;

    /**
     * Grid section for the badges; it reads mDataBeanList by position.
     */
    private BaseDelegateAdapter mMedalAdapter;
    /**
     * Single summary section; it reads mStudyReportBean directly.
     */
    private BaseDelegateAdapter mStudyDataAdapter;
    /**
     * Parent adapter set on mRecyclerView; created in initRecyclerView and must exist before
     * initAdapter adds the two sections to it.
     */
    private DelegateAdapter mDelegateAdapter;

    /**
     * Badge cells in display order, three per category. initDefaultMedalData empties and refills
     * it on each successful query, and the grid adapter reads it.
     */
    private List<StudyDataBean> mDataBeanList = new ArrayList<>();
    /**
     * Latest report from the presenter; null until the first success, which the summary binding
     * and initDefaultMedalData both check for.
     */
    private StudyReportBean mStudyReportBean;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects the presenter and image loader into this activity.
        DaggerUserReportComponent
                .builder()
                .appComponent(appComponent)
                .userReportModule(new UserReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_user_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initRecyclerView creates mDelegateAdapter, which initAdapter then fills,
        // and the query is sent only after both sections exist so the success callback can notify
        // them.
        initTopbar();
        initRecyclerView();
        initAdapter();
        initListener();
        // The dialog is closed by hideLoading in either result callback.
        showLoading();
        mPresenter.queryStudyData();
    }

    private void initListener() {
        // Only pull-down refresh is used. Each refresh re-runs the same query without the loading
        // dialog, and the result callbacks end it with a success or failure flag.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.queryStudyData();
            }
        });
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);

        // Passing false keeps item view types separate per sub-adapter rather than shared across
        // them.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);

        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    /**
     * 初始化默认勋章数据
     */
    private void initDefaultMedalData() {
        // Cleared first so a refresh replaces the cells instead of appending to them. If the
        // report or its badgeCount is null, the grid ends up empty.
        mDataBeanList.clear();
        if(null != mStudyReportBean && null != mStudyReportBean.badgeCount) {

            //累计学习课程
            StudyReportBean.LearnedBadge learnedBadge = mStudyReportBean.badgeCount.learnedBadge;
            // Tiers are tested from HIGH downward, so the first threshold the count reaches
            // decides how many of the three badges are lit. With LOWER 1, MIDDLE 5, HIGH 10 and a
            // count of 7, the HIGH test fails and MIDDLE passes: the first two icons are lit and
            // the third gets the gray icon and false.
            if (mStudyReportBean.learnedCourseCount >= learnedBadge.HIGH) {
                // Each cell holds an icon, the description string formatted with that tier's
                // threshold, and whether the badge is earned.
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_first, getString(R.string.study_level_des, String.valueOf(learnedBadge.LOWER)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_second, getString(R.string.study_level_des, String.valueOf(learnedBadge.MIDDLE)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_third, getString(R.string.study_level_des, String.valueOf(learnedBadge.HIGH)), true));
            }else if(mStudyReportBean.learnedCourseCount >= learnedBadge.MIDDLE) {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_first, getString(R.string.study_level_des, String.valueOf(learnedBadge.LOWER)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_second, getString(R.string.study_level_des, String.valueOf(learnedBadge.MIDDLE)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_third_gray, getString(R.string.study_level_des, String.valueOf(learnedBadge.HIGH)), false));
            }else if(mStudyReportBean.learnedCourseCount >= learnedBadge.LOWER) {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_first, getString(R.string.study_level_des, String.valueOf(learnedBadge.LOWER)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_second_gray, getString(R.string.study_level_des, String.valueOf(learnedBadge.MIDDLE)), false));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_third_gray, getString(R.string.study_level_des, String.valueOf(learnedBadge.HIGH)), false));
            }else {
                // Count below LOWER: all three cells use gray icons and are marked unearned.
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_first_gray, getString(R.string.study_level_des, String.valueOf(learnedBadge.LOWER)), false));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_second_gray, getString(R.string.study_level_des, String.valueOf(learnedBadge.MIDDLE)), false));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_study_level_third_gray, getString(R.string.study_level_des, String.valueOf(learnedBadge.HIGH)), false));
            }

            //累计分享课程
            StudyReportBean.ShareCountBadge shareCountBadge = mStudyReportBean.badgeCount.shareCountBadge;
            // Shares follow the same descending-threshold rule with their own thresholds and
            // icons, adding the second group of three cells.
            if (mStudyReportBean.shareCount >= shareCountBadge.HIGH) {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_first, getString(R.string.share_level_des, String.valueOf(shareCountBadge.LOWER)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_second, getString(R.string.share_level_des, String.valueOf(shareCountBadge.MIDDLE)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_third, getString(R.string.share_level_des, String.valueOf(shareCountBadge.HIGH)), true));
            }else if(mStudyReportBean.shareCount >= shareCountBadge.MIDDLE) {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_first, getString(R.string.share_level_des, String.valueOf(shareCountBadge.LOWER)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_second, getString(R.string.share_level_des, String.valueOf(shareCountBadge.MIDDLE)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_third_gray, getString(R.string.share_level_des, String.valueOf(shareCountBadge.HIGH)), false));
            }else if(mStudyReportBean.shareCount >= shareCountBadge.LOWER) {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_first, getString(R.string.share_level_des, String.valueOf(shareCountBadge.LOWER)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_second_gray, getString(R.string.share_level_des, String.valueOf(shareCountBadge.MIDDLE)), false));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_third_gray, getString(R.string.share_level_des, String.valueOf(shareCountBadge.HIGH)), false));
            }else {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_first_gray, getString(R.string.share_level_des, String.valueOf(shareCountBadge.LOWER)), false));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_second_gray, getString(R.string.share_level_des, String.valueOf(shareCountBadge.MIDDLE)), false));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_share_level_third_gray, getString(R.string.share_level_des, String.valueOf(shareCountBadge.HIGH)), false));
            }


            //累计创作微课
            StudyReportBean.MicrolectureCreateBadge microlectureCreateBadge = mStudyReportBean.badgeCount.microlectureCreateBadge;
            // Created micro-lectures fill the third group the same way, for nine cells in all.
            if (mStudyReportBean.microlectureCreateCount >= microlectureCreateBadge.HIGH) {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_first, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.LOWER)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_second, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.MIDDLE)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_third, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.HIGH)), true));
            }else if(mStudyReportBean.microlectureCreateCount >= microlectureCreateBadge.MIDDLE) {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_first, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.LOWER)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_second, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.MIDDLE)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_third_gray, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.HIGH)), false));
            }else if(mStudyReportBean.microlectureCreateCount >= microlectureCreateBadge.LOWER) {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_first, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.LOWER)), true));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_second_gray, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.MIDDLE)), false));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_third_gray, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.HIGH)), false));
            }else {
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_first_gray, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.LOWER)), false));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_second_gray, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.MIDDLE)), false));
                mDataBeanList.add(new StudyDataBean(R.mipmap.icon_micro_level_third_gray, getString(R.string.micro_level_des, String.valueOf(microlectureCreateBadge.HIGH)), false));
            }

        }

    }

    private void initAdapter() {
        // Sections are added in this order, so the summary row is laid out above the badge grid.
        initStudyDataAdapter();
        initMedalAdapter();
        mDelegateAdapter.addAdapter(mStudyDataAdapter);
        mDelegateAdapter.addAdapter(mMedalAdapter);
    }

    private void initStudyDataAdapter() {


        // Linear section using the summary item layout; nothing is bound until a report has
        // arrived.
        mStudyDataAdapter = new BaseDelegateAdapter(this, R.layout.study_user_study_data, new LinearLayoutHelper(), 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                if(null != mStudyReportBean) {
                    // A zero time skips this block, so these views keep whatever the layout
                    // defines.
                    if (mStudyReportBean.todayStudyTime != 0) {
                        // The flag passed to setGone depends on the range. Above 3600, all four
                        // hour and minute views get true; otherwise the hour pair gets false and
                        // the minute pair true. So 5400 takes the first branch and 1800 the
                        // second.
                        if (mStudyReportBean.todayStudyTime > 3600) {
                            holder.setGone(R.id.tv_hour_des, true)
                                    .setGone(R.id.tv_today_hour_time, true)
                                    .setGone(R.id.tv_min_des, true)
                                    .setGone(R.id.tv_today_min_time, true);
                        }else {
                            holder.setGone(R.id.tv_hour_des, false)
                                    .setGone(R.id.tv_today_hour_time, false)
                                    .setGone(R.id.tv_min_des, true)
                                    .setGone(R.id.tv_today_min_time, true);
                        }

                        // Both texts are set in either branch; TimeUtils turns the raw time into
                        // the hour and minute strings.
                        holder.setText(R.id.tv_today_hour_time, TimeUtils.getHourStr(mStudyReportBean.todayStudyTime))
                                .setText(R.id.tv_today_min_time, TimeUtils.getMinStr(mStudyReportBean.todayStudyTime));

                    }

                    // Total time uses the same zero rule and 3600 split on its own four views.
                    if (mStudyReportBean.totalStudyTime != 0) {
                        if (mStudyReportBean.totalStudyTime > 3600) {
                            holder.setGone(R.id.tv_total_hour_des, true)
                                    .setGone(R.id.tv_total_hour_time, true)
                                    .setGone(R.id.tv_total_min_des, true)
                                    .setGone(R.id.tv_total_min_time, true);
                        }else {
                            holder.setGone(R.id.tv_total_hour_des, false)
                                    .setGone(R.id.tv_total_hour_time, false)
                                    .setGone(R.id.tv_total_min_des, true)
                                    .setGone(R.id.tv_total_min_time, true);
                        }

                        holder.setText(R.id.tv_total_hour_time, TimeUtils.getHourStr(mStudyReportBean.totalStudyTime))
                                .setText(R.id.tv_total_min_time, TimeUtils.getMinStr(mStudyReportBean.totalStudyTime));

                    }

                    // A zero count leaves the label and number as the layout defines them.
                    if(mStudyReportBean.learnedCourseCount != 0) {
                        holder.setGone(R.id.tv_total_finish_course_des, true)
                                .setText(R.id.tv_total_finish_course, String.valueOf(mStudyReportBean.learnedCourseCount));
                    }
                }
            }
        };
    }

    private void initMedalAdapter() {
        // Three columns, so each category's three cells fill exactly one row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        // 16dp side and bottom margins and no top margin; dp2px converts them to pixels for this
        // screen's density.
        gridLayoutHelper.setMargin(QMUIDisplayHelper.dp2px(this, 16), 0, QMUIDisplayHelper.dp2px(this, 16), QMUIDisplayHelper.dp2px(this, 16));
        gridLayoutHelper.setHGap(QMUIDisplayHelper.dp2px(this, 26));
        gridLayoutHelper.setVGap(QMUIDisplayHelper.dp2px(this, 16));
        // Keeps cells at column width instead of stretching the items of an incomplete last row.
        gridLayoutHelper.setAutoExpand(false);

        // getItemCount below returns the list size, so the grid has zero cells before the first
        // report and nine after a report with badge data.
        mMedalAdapter = new BaseDelegateAdapter(this, R.layout.study_item_study_data, gridLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Loads the badge drawable with Glide, showing the placeholder until it is ready.
                GlideArms.with(mContext).load(mDataBeanList.get(position).resId).placeholder(R.mipmap.public_square_load_bg).into((ImageView) holder.getView(R.id.iv_medal));
                // A new listener is set on every bind; it reads the cell at the bound position
                // when tapped.
                holder.getView(R.id.iv_medal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Shows the cell's tips as a short toast, then reports the click to the
                        // analytics SDK.
                        showMessage(mDataBeanList.get(position).tips);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDataBeanList.size();
            }
        };
    }

    private void initTopbar() {
        // The back arrow takes the same path as system back, so the slide animation applies, and
        // the tap is logged for analytics.
        mTopBar.addLeftBackImageButton().setOnClickListener(
                v -> {
                    onBackPressedSupport();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        mTopBar.setTitle(R.string.user_report);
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
        // Applied after super so the closing transition slides in from the left and this screen
        // out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onQueryReportSuccess(StudyReportBean studyReportBean) {
        // Ends any active pull-to-refresh as successful; hideLoading closes the dialog opened by
        // the first load.
        mSmartRefreshLayout.finishRefresh(true);
        hideLoading();
        // Must be stored before initDefaultMedalData, which reads it, and before the notifications
        // rebind both sections from it.
        mStudyReportBean = studyReportBean;
        initDefaultMedalData();
        mStudyDataAdapter.notifyDataSetChanged();
        mMedalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryReportFail(String msg) {
        // Ends the refresh as failed; the previous report and cells stay on screen.
        mSmartRefreshLayout.finishRefresh(false);
        hideLoading();
        showMessage(msg);
    }

}
