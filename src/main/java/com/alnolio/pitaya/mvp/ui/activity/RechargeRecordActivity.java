/*
 * Shows the user's recharge history as a paged list with pull-to-refresh and load-more. initViews
 * sets up the list and listeners, shows the loading state and asks the presenter for the first
 * page. After that, the adapter's load-more callback requests further pages and a swipe reloads
 * the first page. Results come back through onLoadRecordSucc, onLoadRecordFail and
 * onLoadCourseComplete. A first page replaces the adapter's data or shows the empty state, later
 * pages are appended, and the completion call ends load-more.
 */
package com.alnolio.pitaya.mvp.ui.activity;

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
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerRechargeRecordComponent;
import com.alnolio.pitaya.di.module.RechargeRecordModule;
import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;
import com.alnolio.pitaya.mvp.presenter.RechargeRecordPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.RechrageRecordAdapter;

import java.util.List;

import javax.inject.Inject;

public class RechargeRecordActivity extends MySupportActivity<RechargeRecordPresenter> implements RechargeRecordContract.View ,SwipeRefreshLayout.OnRefreshListener {

    /**
     * Supplied by the Dagger component built in setupActivityComponent, along with the load-more
     * footer view below.
     */
    @Inject
    RechrageRecordAdapter mRechrageRecordAdapter;

    @Inject
    CustomLoadMoreView mCustomLoadMoreView;

    @BindView(R.id.recycler_view_record)
    RecyclerView recycler_view_record;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * Passed to loadRechrageRecord by load-more. It starts false, and the first-page branch
     * assigns !isFirstPage, which is false there. So load-more always asks for a page other than
     * the first.
     */
    private  boolean mIsFirst;//是否是第一页

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRechargeRecordComponent
                .builder()
                .appComponent(appComponent)
                .rechargeRecordModule(new RechargeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews(){

        mTitleBarView.setBackListener(v -> finish());

        initSwipeRefresh();
        initRecyclerview();
        initListener();

        // The loading state stays until a callback replaces it with content, empty or error.
        mMultipleStatusView.showLoading();

        mPresenter.loadRechrageRecord(true);
    }

    private void initListener() {

        // The custom footer must be set on the adapter before load-more is enabled.
        mRechrageRecordAdapter.setLoadMoreView(mCustomLoadMoreView);
        //上拉加载更多
        mRechrageRecordAdapter.setOnLoadMoreListener(()-> mPresenter.loadRechrageRecord(mIsFirst),recycler_view_record);

    }

    private void initRecyclerview(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_record.setLayoutManager(manager);
        recycler_view_record.setAdapter(mRechrageRecordAdapter);
    }

    private void initSwipeRefresh(){
        //swipe
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    @Override
    public void onRefresh() {
        // A swipe is ignored while a load-more is in progress, so a page reset and a page append
        // do not overlap.
        if(!mRechrageRecordAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.loadRechrageRecord(true);
        }
    }

    @Override
    public void onLoadRecordSucc(boolean isFirstPage, List<RechrageRecordResponse.OrderHistory> historyList) {
        if (isFirstPage) {
            mIsFirst = !isFirstPage;
            // An empty first page shows the empty view with a tip. The adapter's data is left as
            // it was in that case.
            if (historyList.size() > 0) {
                mMultipleStatusView.showContent();
                mRechrageRecordAdapter.setNewData(historyList);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_record));
            }
        } else {
            // Load-more is marked complete before the page is appended, so the footer can request
            // the next page.
            mRechrageRecordAdapter.loadMoreComplete();
            mRechrageRecordAdapter.addData(historyList);
        }

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadRecordFail(boolean isFirstPage, String message) {
        // The error page appears only when a first-page load fails with no rows shown. A failed
        // refresh over existing rows, or a failed later page, instead marks load-more as failed on
        // the footer.
        if (isFirstPage && mRechrageRecordAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mRechrageRecordAdapter.loadMoreFail();
        }

        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
    }

    /**
     * Ends load-more on the adapter, so no further pages are requested until a refresh.
     */
    @Override
    public void onLoadCourseComplete() {
        mRechrageRecordAdapter.loadMoreEnd();
    }

    /**
     * Empty because progress is shown through the status view and the swipe spinner.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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

}
