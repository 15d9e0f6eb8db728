/*
 * Shows the user's recent study history as one vlayout list whose sections are added to or removed
 * from mAdapterList depending on which record lists came back: a caption plus a nested list for
 * today, and a caption plus a nested list for earlier records. initData wires the outer
 * RecyclerView, builds the section adapters and listeners, then asks the presenter for the first
 * page. The presenter answers through onListStudyRecordSuccess or onListStudyRecordFail, and both
 * lead into finishLoadData. Pull-to-refresh, load-more and the status view's retry all go through
 * getStudyRecord, and isFirstLoadData decides whether the full-page loading, error and empty
 * states change. A cover image that offers a VIP purchase is shown or hidden from cached VIP
 * status and rechecked when a VIP-info event arrives.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.sr.di.component.DaggerRecentStudyComponent;
import com.alnolio.pitaya.sr.mvp.contract.RecentStudyContract;
import com.alnolio.pitaya.sr.mvp.presenter.RecentStudyPresenter;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.sr.util.VipCacheHelperKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudyRecordAdapterForRecent;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * @Description : 最近学习
 */
public class RecentStudyFragment extends MySupportFragment<RecentStudyPresenter> implements RecentStudyContract.View {
    @BindView(R.id.recyclerview_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.iv_course_cover)
    ImageView mIvCourseCover;

    /**
     * Nested list adapter for today's records. It is given todayStudyList on each successful
     * refresh and is hosted inside mTodayAdapter's row.
     */
    @Inject
    StudyRecordAdapterForRecent mTodayListAdapter;
    /**
     * Nested list adapter for earlier records. It is replaced on refresh and appended to on
     * load-more, so it can hold several pages at once.
     */
    @Inject
    StudyRecordAdapterForRecent mEarlyListAdapter;

    /**
     * Outer adapter of mRecyclerView. It shows only the sections that were in mAdapterList at the
     * last setAdapters call.
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mHeadAdapter;
    /**
     * Each section adapter renders a single row (count 1). The Des adapters are caption rows,
     * while mTodayAdapter and mEarlyAdapter each host a nested RecyclerView.
     */
    private BaseDelegateAdapter mTodayDesAdapter;
    private BaseDelegateAdapter mTodayAdapter;
    private BaseDelegateAdapter mEarlyAdapter;
    private BaseDelegateAdapter mEarlyDesAdapter;
    /**
     * Nested RecyclerViews taken from the section rows when those rows are bound. Each stays null
     * until its section has been bound at least once.
     */
    RecyclerView mEarlyRecyclerView;
    RecyclerView mTodayRecyclerView;
    /**
     * 采用一个列表将所有的adapter管理起来 动态的判断是否加到recyclerView中
     */
    private List<DelegateAdapter.Adapter> mAdapterList = new LinkedList<>();
    /**
     * Latest page returned by the presenter, replaced on each success. After a load-more it holds
     * only that page, not the accumulated list.
     */
    private StudyRecordBean mRecordBean;
    /**
     * True until the user refreshes or loads more by gesture, and set back to true by retry. While
     * it is true, results also switch the status view between content, empty and error.
     */
    private boolean isFirstLoadData = true;

    public static RecentStudyFragment newInstance() {
        return new RecentStudyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecentStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recent_study, container, false);
    }

    /**
     * Order matters here. The outer adapter must exist before the sections are built, and the
     * listeners need the injected adapters. The first request is sent only after all of these are
     * ready, so the callback finds them in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initAdapters();
        initListeners();
        getStudyRecord(true);
        setVipCountLogic();
    }

    /**
     * Runs when an EventBus message tagged TAG_VIP_INFO_SUCCESS arrives, so the cover image
     * follows fresh VIP data. The message text itself is not used.
     */
    @Subscriber(tag = "TAG_VIP_INFO_SUCCESS")
    public void getVipInfoSuccess(String message) {
        setVipCountLogic();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Fetches the first page again each time the fragment becomes visible, as a refresh that
     * resets both lists; isFirstLoadData is left unchanged.
     */
    @Override
    public void onSupportVisible() {
        getStudyRecord(true);
    }

    /**
     * The cover stays hidden only for a VIP for whom is60DaysLeftVipsBoy is false. Everyone else
     * sees it, including non-VIPs.
     */
    public void setVipCountLogic() {
        if (VipCacheHelperKt.isVip(getActivity()) && !VipCacheHelperKt.is60DaysLeftVipsBoy(getActivity())) {     // 是vip但不是特殊的boy
            mIvCourseCover.setVisibility(View.GONE);
        } else {
            mIvCourseCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs entry to the VIP order page with an event label, then starts the VIP payment flow.
     */
    @OnClick(R.id.iv_course_cover)
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_course_cover:
                MobclickAgentUtils.trackEnterVipOrderPage(getActivity(),"在学单课-会员权益");
                CourseHelperKt.makeVipPay(getActivity());
                break;
        }
    }

    /**
     * True asks for the first page and false for the next one. The result arrives later through
     * the contract callbacks, whose isRefresh flag makes finishLoadData choose refresh or
     * load-more handling.
     */
    private void getStudyRecord(boolean isRefresh) {
        mPresenter.historyFromSrjy(isRefresh);
    }

    // 初始化各种listener
    private void initListeners() {
        // Both gestures clear isFirstLoadData, so later results only finish the refresh header or
        // footer and leave the whole-page status view alone.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                getStudyRecord(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                getStudyRecord(true);
            }
        });
        // Retry restores the first-load state, so the next result can replace the error page with
        // content or the empty page.
        mStatusView.setOnRetryClickListener(v -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            getStudyRecord(true);
        });
        mTodayListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the adapter's data rather than mRecordBean, because mRecordBean only holds the
            // latest page, which may come from load-more.
            navigationToPlayActivity(((CourseInfoBean) adapter.getData().get(position)));
        });
        // As with the today list, the item is read from the adapter's data, which after load-more
        // holds several pages.
        mEarlyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            navigationToPlayActivity(((CourseInfoBean) adapter.getData().get(position)));
        });
    }

    /**
     * Sets isHaveIt to 0 and isUnicorn to false on the item object taken from the adapter, so the
     * list's own entry is changed before routing. The extra tracking call is sent only when
     * courseType is SRYJ_ITEM.
     */
    private void navigationToPlayActivity(CourseInfoBean item) {
        item.isHaveIt = 0;
        item.isUnicorn = false;
        ActivityHelper.goDifferentCourse(getActivity(), item, item.isOpen, item.isHaveIt,"在学单课-直播");
        if ("SRYJ_ITEM".equals(item.courseType)) {
            MobclickAgentUtils.trackEnterCourse(
                    getActivity(), getString(R.string.sa_enter_course_study_record_list), null, item.courseId);
        }
    }

    /**
     * Builds the caption sections and both list sections without attaching any of them.
     * finishLoadData adds them to mAdapterList once data arrives.
     */
    private void initAdapters() {
        initDesAdapter();
        initTodayAdapter();
        initEarlyAdapter();
    }

    private void initHeadAdapter() {
        mHeadAdapter = new BaseDelegateAdapter(getActivity(), R.layout.layout_recent_head, new LinearLayoutHelper(), 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mAdapterList.add(mHeadAdapter);
    }

    /**
     * One-row section that hosts the earlier-records list, with a 10 dp bottom margin below it.
     * Every bind assigns a new layout manager and the adapter again to the row's nested
     * RecyclerView.
     */
    private void initEarlyAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMarginBottom(QMUIDisplayHelper.dp2px(getActivity(), 10));
        mEarlyAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_head_study_record, helper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                mEarlyRecyclerView = holder.getView(R.id.recyclerview_today_record);
                mEarlyRecyclerView.setHasFixedSize(true);
                mEarlyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mEarlyRecyclerView.setAdapter(mEarlyListAdapter);
            }
        };
    }

    /**
     * Same as the earlier section but for today's list and with no margin. Both sections inflate
     * the same row layout and find the nested view by the same id.
     */
    private void initTodayAdapter() {
        mTodayAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_head_study_record, new LinearLayoutHelper(), 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                mTodayRecyclerView = holder.getView(R.id.recyclerview_today_record);
                mTodayRecyclerView.setHasFixedSize(true);
                mTodayRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mTodayRecyclerView.setAdapter(mTodayListAdapter);
            }
        };
    }

    /**
     * Plain caption rows with no custom binding, meant to sit above each list section.
     */
    private void initDesAdapter() {
        mTodayDesAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_head_today_des, new LinearLayoutHelper(), 1);
        mEarlyDesAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_head_early_des, new LinearLayoutHelper(), 1);
    }

    /**
     * VirtualLayoutManager lets each section's LayoutHelper lay out its own rows, and
     * DelegateAdapter stacks the section adapters in list order.
     */
    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerView.setAdapter(mDelegateAdapter);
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
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The page is stored first because finishLoadData reads both lists from mRecordBean.
     */
    @Override
    public void onListStudyRecordSuccess(boolean isRefresh, StudyRecordBean recordBean) {
        this.mRecordBean = recordBean;
        finishLoadData(isRefresh, false);
    }

    /**
     * The UI state is settled first, then the message is shown as a toast.
     */
    @Override
    public void onListStudyRecordFail(boolean isRefresh, String message) {
        // 失败
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    /**
     * On refresh success, both nested lists get new data and the sections are arranged to match
     * which lists are non-empty: earlier only, today only, or both. Sections already present stay
     * where they are, and the only removal is of the today pair in the earlier-only case. When
     * both lists are empty no section changes, and the empty page appears only while
     * isFirstLoadData is true. On load-more, only the earlier list grows.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        showLoadingStatusLayout(isError);
        if (isRefresh) {
            if (isError) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                // The lists are filled before the sections are rearranged, so a newly attached
                // section binds with current data.
                mTodayListAdapter.setNewData(mRecordBean.todayStudyList);
                mEarlyListAdapter.setNewData(mRecordBean.moreStudyList);
                mSmartRefreshLayout.finishRefresh(true);
                // A refresh restarts paging, so load-more works again after an earlier
                // no-more-data state.
                mSmartRefreshLayout.setNoMoreData(false);

                // 刷新
                if (mRecordBean.todayStudyList.isEmpty() && !mRecordBean.moreStudyList.isEmpty()) {
                    // 需要显示的是之前的记录
                    if (mAdapterList.contains(mTodayDesAdapter)) {
                        // Today's caption and list leave together because they are always added as
                        // a pair.
                        mAdapterList.remove(mTodayDesAdapter);
                        mAdapterList.remove(mTodayAdapter);
                        mDelegateAdapter.setAdapters(mAdapterList);
                    }
                    if (!mAdapterList.contains(mEarlyDesAdapter)) {
                        mAdapterList.add(mEarlyDesAdapter);
                        mAdapterList.add(mEarlyAdapter);
                        mDelegateAdapter.setAdapters(mAdapterList);
                    }
                    mEarlyListAdapter.setNewData(mRecordBean.moreStudyList);
                } else if (!mRecordBean.todayStudyList.isEmpty() && mRecordBean.moreStudyList.isEmpty()) {
                    // 只有今天的记录
                    if (!mAdapterList.contains(mTodayDesAdapter)) {
                        mAdapterList.add(mTodayDesAdapter);
                        mAdapterList.add(mTodayAdapter);
                        mDelegateAdapter.setAdapters(mAdapterList);
                    }
                    mTodayListAdapter.setNewData(mRecordBean.todayStudyList);
                } else if (!mRecordBean.todayStudyList.isEmpty() && !mRecordBean.moreStudyList.isEmpty()) {
                    // 今天和之前的记录都有
                    if (!mAdapterList.contains(mTodayDesAdapter) && !mAdapterList.contains(mEarlyDesAdapter)) {
                        mAdapterList.add(mTodayDesAdapter);
                        mAdapterList.add(mTodayAdapter);
                        mAdapterList.add(mEarlyDesAdapter);
                        mAdapterList.add(mEarlyAdapter);
                        mDelegateAdapter.setAdapters(mAdapterList);
                    } else if (!mAdapterList.contains(mTodayDesAdapter) && !mAdapterList.contains(mTodayAdapter) && mAdapterList.contains(mEarlyDesAdapter)) {
                        // Example: if the first refresh gave only earlier records, the list is
                        // [earlyDes, early]. When both lists later have data, each today adapter
                        // is inserted at earlyDes's current index, which gives [todayDes, today,
                        // earlyDes, early].
                        mAdapterList.add(mAdapterList.indexOf(mEarlyDesAdapter), mTodayDesAdapter);
                        mAdapterList.add(mAdapterList.indexOf(mEarlyDesAdapter), mTodayAdapter);
                        mDelegateAdapter.setAdapters(mAdapterList);
                    } else if (!mAdapterList.contains(mEarlyDesAdapter)) {
                        mAdapterList.add(mEarlyDesAdapter);
                        mAdapterList.add(mEarlyAdapter);
                        mDelegateAdapter.setAdapters(mAdapterList);
                    }
                    mEarlyListAdapter.setNewData(mRecordBean.moreStudyList);
                    mTodayListAdapter.setNewData(mRecordBean.todayStudyList);
                }
            }
        } else {
            // 加载下一页
            if (isError) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // A page with fewer than 20 items is treated as the last one; for example, 12
                // items ends paging. With 20 or more the footer stays ready for another load, and
                // the page is appended in every case.
                if (mRecordBean.moreStudyList.isEmpty() || mRecordBean.moreStudyList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mEarlyListAdapter.addData(mRecordBean.moreStudyList);
            }
        }
    }

    /**
     * 显示loading/error/empty/content
     */
    private void showLoadingStatusLayout(boolean isError) {
        // Only the first load or a retry changes the full-page state. Errors from later gestures
        // show only through the toast and the refresh layout.
        if (isFirstLoadData) {
            if (isError) {//错误页面显示,放在走完success和fail
                mStatusView.showError();
            } else {//正确页面显示
                // A null record on success also shows content. The empty page is shown only when
                // both the today and earlier lists are empty.
                if (mRecordBean == null || !(mRecordBean.todayStudyList.isEmpty() && mRecordBean.moreStudyList.isEmpty())) {
                    mStatusView.showContent();
                } else {
                    mStatusView.showEmpty("您还没有学习记录");
                    // The empty page's button posts the value 1 on EventBus under the tag
                    // CHANGE_TAB, for whichever subscriber handles tab changes. The listener is
                    // set again each time the empty state is shown.
                    mStatusView.findViewById(R.id.tv_go_class).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(1, "CHANGE_TAB");
                        }
                    });
                }
            }
        }
    }
}
