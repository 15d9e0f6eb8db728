/*
 * Shows a user's study history as two stacked sections, today's courses and earlier courses,
 * inside one vlayout RecyclerView. initData builds the top bar, the outer list, the section
 * adapters and the listeners, then asks the presenter for the first page. The presenter answers
 * through onListStudyRecordSuccess or onListStudyRecordFail, and both route to finishLoadData.
 * That method fills the two injected list adapters, adds header and list sections for whichever
 * lists hold items, and settles the refresh and load-more state. The status view changes only
 * while isFirstLoadData is true, so later pull gestures leave it alone.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.unicorn.di.component.DaggerStudyRecordComponent;
import com.alnolio.pitaya.unicorn.di.module.StudyRecordModule;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRecordPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudyRecordAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.support.decoration.LinearItemDecoration;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/study/StudyRecordActivity")
public class StudyRecordActivity extends MySupportActivity<StudyRecordPresenter> implements StudyRecordContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.recyclerview_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Inner list adapters for the two sections; each is attached to a nested RecyclerView when its
     * section row binds.
     */
    @Inject
    StudyRecordAdapter mTodayListAdapter;
    @Inject
    StudyRecordAdapter mEarlyListAdapter;


    /**
     * Set on each bind of the matching section row, so they stay null until that row is first
     * shown.
     */
    RecyclerView mTodayRecyclerView;
    RecyclerView mEarlyRecyclerView;

    /**
     * Outer adapter of mRecyclerView; it renders the sections in mAdapterList in order.
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mTodayAdapter;
    private BaseDelegateAdapter mEarlyAdapter;

    private BaseDelegateAdapter mTodayDesAdapter;
    private BaseDelegateAdapter mEarlyDesAdapter;

    private StudyRecordBean mRecordBean;
    /**
     * Ordered sections given to mDelegateAdapter. Entries are only ever added, so a section stays
     * once shown, and contains checks keep a section from being added twice.
     */
    private List<DelegateAdapter.Adapter> mAdapterList = new LinkedList<>();

    /**
     * While true, showLoadingStatusLayout may switch the status view between content, empty and
     * error.
     */
    private boolean isFirstLoadData = true;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Sets mPresenter and both list adapters, which initData and initListeners use.
        DaggerStudyRecordComponent
                .builder()
                .appComponent(appComponent)
                .studyRecordModule(new StudyRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_study_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners register on adapters built by initAdapters, and the first load runs last so
        // its callback finds every adapter ready.
        initTopbar();
        initRecyclerView();
        initAdapters();
        initListeners();
        getStudyRecord(true);
    }

    private void getStudyRecord(boolean isRefresh) {
        // true asks for the first page, false for the next one; the flag comes back in the
        // callback so finishLoadData knows which case it handles.
        mPresenter.historyFromSrjy(isRefresh);
    }


    private void initListeners() {
        //设置下拉刷新监听
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull gestures leave first-load mode, so the status view keeps its current state.
                isFirstLoadData = false;
                getStudyRecord(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                getStudyRecord(true);

            }
        });

        mStatusView.setOnRetryClickListener(v -> {
            // Retry goes back to first-load mode, so the result can switch the status view to
            // content, empty or error.
            isFirstLoadData = true;
            mStatusView.showLoading();
            getStudyRecord(true);
        });

        mTodayListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Today's item is looked up in mRecordBean, while the earlier list reads the adapter's
            // own data, which also holds pages appended by load-more.
            CourseInfoBean bean = mRecordBean.todayStudyList.get(position);
            navigationToPlayActivity(bean);
        });

        mEarlyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseInfoBean bean = (CourseInfoBean) adapter.getData().get(position);
            navigationToPlayActivity(bean);
        });

    }

    private void navigationToPlayActivity(CourseInfoBean bean) {
        // isUnicorn is true only when isHaveIt equals 1.
        if (bean.isHaveIt == 1) {
            bean.isUnicorn = true;
        } else {
            bean.isUnicorn = false;
        }
        ActivityHelper.goDifferentCourse(this, bean, bean.isOpen, bean.isHaveIt, "学习记录-直播");
        // Tracking fires only for items whose courseType is "SRYJ_ITEM".
        if ("SRYJ_ITEM".equals(bean.courseType)) {
            MobclickAgentUtils.trackEnterCourse(this, getString(R.string.sa_enter_course_study_record_list), null, bean.courseId);
        }
    }

    private void initAdapters() {
        // All five section adapters are created once here, but none reaches mDelegateAdapter until
        // data arrives in finishLoadData.
        initDesAdapter();
        initTodayAdapter();
        initEarlyAdapter();
    }

    private void initEarlyAdapter() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // Only the earlier list section gets a 10dp bottom margin.
        layoutHelper.setMarginBottom(QMUIDisplayHelper.dp2px(this, 10));
        // A single-row section whose layout holds a nested RecyclerView; binding attaches
        // mEarlyListAdapter to it.
        mEarlyAdapter = new BaseDelegateAdapter(this, R.layout.study_head_study_record, layoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                mEarlyRecyclerView = holder.getView(R.id.recyclerview_today_record);
                mEarlyRecyclerView.setHasFixedSize(true);
                mEarlyRecyclerView.setLayoutManager(new LinearLayoutManager(StudyRecordActivity.this));
                mEarlyRecyclerView.addItemDecoration(new LinearItemDecoration.Builder(StudyRecordActivity.this).setPadding(16).build());
                mEarlyRecyclerView.setAdapter(mEarlyListAdapter);
            }
        };
    }

    private void initTodayAdapter() {
        // A single-row section like the earlier one, with the same layout and inner view id, but
        // bound to mTodayListAdapter.
        mTodayAdapter = new BaseDelegateAdapter(this, R.layout.study_head_study_record, new LinearLayoutHelper(), 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                mTodayRecyclerView = holder.getView(R.id.recyclerview_today_record);
                mTodayRecyclerView.setHasFixedSize(true);
                mTodayRecyclerView.setLayoutManager(new LinearLayoutManager(StudyRecordActivity.this));
                mTodayRecyclerView.addItemDecoration(new LinearItemDecoration.Builder(StudyRecordActivity.this).setPadding(16).build());
                mTodayRecyclerView.setAdapter(mTodayListAdapter);
            }
        };
    }

    private void initDesAdapter() {
        // Single-row header sections with no binding logic.
        mTodayDesAdapter = new BaseDelegateAdapter(this, R.layout.study_head_today_des, new LinearLayoutHelper(), 1);
        mEarlyDesAdapter = new BaseDelegateAdapter(this, R.layout.study_head_early_des, new LinearLayoutHelper(), 1);
    }


    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initTopbar() {
        // Routes through onBackPressedSupport so the slide animation applies.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.study_record);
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
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after super so the slide transition replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    public void onListStudyRecordSuccess(boolean isRefresh, StudyRecordBean result) {
        // The result replaces mRecordBean for both a refresh and a load-more.
        mRecordBean = result;
        finishLoadData(isRefresh, false);
    }


    @Override
    public void onListStudyRecordFail(boolean isRefresh, String errorMsg) {
        // mRecordBean is left as it was, so the shown lists keep their data.
        finishLoadData(isRefresh, true);
        showMessage(errorMsg);
    }


    private void finishLoadData(boolean isRefresh, boolean isError) {
        showLoadingStatusLayout(isError);

        if (isRefresh) {
            if (isError) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                mTodayListAdapter.setNewData(mRecordBean.todayStudyList);
                mEarlyListAdapter.setNewData(mRecordBean.moreStudyList);
                mSmartRefreshLayout.finishRefresh(true);
                // Clears any earlier no-more-data mark so load-more works again after a refresh.
                mSmartRefreshLayout.setNoMoreData(false);

                // Three cases add sections: today 0 and earlier 5 items adds the earlier header
                // and list; today 3 and earlier 0 adds the today ones; both non-empty makes sure
                // both exist. When both are empty no section changes, and the lists were already
                // emptied above.
                if (mRecordBean.todayStudyList.isEmpty() && !mRecordBean.moreStudyList.isEmpty()) {
                    if (!mAdapterList.contains(mEarlyDesAdapter)) {
                        mAdapterList.add(mEarlyDesAdapter);
                        mAdapterList.add(mEarlyAdapter);
                        mDelegateAdapter.setAdapters(mAdapterList);
                    }
                    mEarlyListAdapter.setNewData(mRecordBean.moreStudyList);
                } else if (!mRecordBean.todayStudyList.isEmpty() && mRecordBean.moreStudyList.isEmpty()) {
                    if (!mAdapterList.contains(mTodayDesAdapter)) {
                        mAdapterList.add(mTodayDesAdapter);
                        mAdapterList.add(mTodayAdapter);
                        mDelegateAdapter.setAdapters(mAdapterList);
                    }
                    mTodayListAdapter.setNewData(mRecordBean.todayStudyList);
                } else if (!mRecordBean.todayStudyList.isEmpty() && !mRecordBean.moreStudyList.isEmpty()) {
                    // Each missing section is added, with today kept first.
                    if (!mAdapterList.contains(mTodayDesAdapter) || !mAdapterList.contains(mEarlyDesAdapter)) {
                        if (!mAdapterList.contains(mTodayDesAdapter)) {
                            // Two inserts at index 0 in reverse order leave [todayDes, today, ...]
                            // at the front.
                            mAdapterList.add(0, mTodayAdapter);
                            mAdapterList.add(0, mTodayDesAdapter);
                        }
                        if (!mAdapterList.contains(mEarlyDesAdapter)) {
                            mAdapterList.add(mEarlyDesAdapter);
                            mAdapterList.add(mEarlyAdapter);
                        }
                        mDelegateAdapter.setAdapters(mAdapterList);
                    }
                    mEarlyListAdapter.setNewData(mRecordBean.moreStudyList);
                    mTodayListAdapter.setNewData(mRecordBean.todayStudyList);
                }
                // Brings the list back to the top after each successful refresh.
                mRecyclerView.smoothScrollToPosition(0);
            }
        } else {
            if (isError) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // With 20 earlier items more may follow, so load-more stays open; with 7 or 0 the
                // footer is set to no more data.
                if (!mRecordBean.moreStudyList.isEmpty() && mRecordBean.moreStudyList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // A page adds only to the earlier list; the today list is not touched on
                // load-more.
                mEarlyListAdapter.addData(mRecordBean.moreStudyList);
            }

        }
    }

    private void showLoadingStatusLayout(boolean isError) {
        // Outside first-load mode the status view is left as it is.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                // The empty message shows only when both lists are empty; any item shows the
                // content.
                if (mRecordBean != null && mRecordBean.todayStudyList.isEmpty() && mRecordBean.moreStudyList.isEmpty()) {
                    mStatusView.showEmpty(getString(R.string.study_no_record));
                } else {
                    mStatusView.showContent();
                }
            }
        }
    }
}
