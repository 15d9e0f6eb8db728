/*
 * Shows a paged list of news items grouped by day, with pull-to-refresh and load-more. initData
 * and onRefresh ask the presenter for a first page with getNewsList(true), and load-more asks with
 * getNewsList(false). The presenter answers through listSuccess, loadAllDataComplete or listFail.
 * mIsRequesting is shared by these paths: it is set before each request and cleared in each of
 * those callbacks, and load-more only fires while it is false. Each page of days is flattened by
 * dealDataForAdapter into typed rows before it reaches the adapter. setupActivityComponent fills
 * mPresenter and the adapter, so it must run before initData uses them.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerDailyKnowledgeComponent;
import com.alnolio.pitaya.di.module.DailyKnowledgeModule;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <p> 每日知识
 */
public class DailyKnowledgeActivity extends MySupportActivity<DailyKnowledgePresenter> implements DailyKnowledgeContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    DailyKnowledgeAdapter mDailyKnowledgeAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;

    private boolean mIsRequesting;//当前是否正在请求数据
    private boolean mIsRefreshing;//当前是否在刷新
    /**
     * Adapter position of the row tapped most recently, set in the item click listener.
     */
    private int mPosition;
    /**
     * The row tapped most recently; it may be a day header.
     */
    private DailyBean.ListBean.NewsListBean mNewItemBean;
    private DailyBean.ListBean.NewsListBean mListBean;

    /**
     * Starts this screen from the given activity without any extras.
     */
    public static void openDailyActivity(Activity activity){
        Intent intent = new Intent(activity, DailyKnowledgeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view. Until inject runs, mPresenter, the
        // adapter and the load-more view are null.
        DaggerDailyKnowledgeComponent
                .builder()
                .appComponent(appComponent)
                .dailyKnowledgeModule(new DailyKnowledgeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_daily_knowledge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
        initTitlebar();
        // The loading state stays until listSuccess or listFail switches it to content, empty or
        // error.
        mMultipleStatusView.showLoading();
        mIsRequesting = true;
        // true asks for a first page, so listSuccess replaces the adapter data rather than
        // appending to it.
        mPresenter.getNewsList(true);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDailyKnowledgeAdapter);
        mDailyKnowledgeAdapter.setLoadMoreView(mCustomLoadMoreView);//设置自定义loadingView
        // The mIsRequesting check drops a load-more trigger while a refresh or another page is in
        // flight, so the same page is not requested twice.
        mDailyKnowledgeAdapter.setOnLoadMoreListener(() -> {
            if(!mIsRequesting){
                mIsRequesting = true;
                mPresenter.getNewsList(false);
            }
        }, mRecyclerView);
        // Returning true consumes the touch, so the list ignores touches whenever mIsRefreshing is
        // true.
        mRecyclerView.setOnTouchListener((v, event) -> mIsRefreshing);//设置滑动监听，当处于刷新状态时禁用监听

        mSwipeRefreshLayout.setOnRefreshListener(this);//下拉刷新
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);

        mDailyKnowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            mNewItemBean = mDailyKnowledgeAdapter.getItem(mPosition);
            // TYPE_DAILY_HEADER is the per-day header row that dealDataForAdapter inserts. It holds
            // day totals rather than a news item, so tapping it marks nothing read.
            if (mNewItemBean.itemType != DailyKnowledgeAdapter.TYPE_DAILY_HEADER) {
                mNewItemBean.setIsRead(1);
                // Raises the row's local read count by one and redraws only that row; nothing is
                // sent to the presenter.
                mNewItemBean.readCount = ++mNewItemBean.readCount;
                mDailyKnowledgeAdapter.notifyItemChanged(mPosition);
            }
        });
    }
    /**
     * Indexes the adapter's backing list directly, so an out-of-range position throws instead of
     * returning null.
     */
    private DailyBean.ListBean.NewsListBean getItem(int position){
        return mDailyKnowledgeAdapter.getData().get(position);
    }

    private void initTitlebar() {
        mTitleBarView.setBackListener(v-> finish());
    }

    @Override
    public void onRefresh() {
        // Unlike load-more, refresh does not check mIsRequesting and always issues a first-page
        // request.
        mIsRequesting = true;
        mPresenter.getNewsList(true);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(String message) {ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void listSuccess(boolean isRefresh, DailyBean dailyBean) {
        if (isRefresh) {
            // This counts days, not news items. A page whose days all have empty news lists passes
            // this test but produces zero rows.
            if(dailyBean.getList().size() <= 0){
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultipleStatusView.showContent();
                mDailyKnowledgeAdapter.setNewData(dealDataForAdapter(dailyBean.getList()));
            }
        } else {
            // Resets the load-more footer before the new page's rows are appended after the
            // existing ones.
            mDailyKnowledgeAdapter.loadMoreComplete();
            mDailyKnowledgeAdapter.addData(dealDataForAdapter(dailyBean.getList()));
        }

        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    /**
     * Flattens days into adapter rows and inserts a header at index 0 of each day's own list, so
     * the input beans are changed. A day with 3 items gives 4 rows: a TYPE_DAILY_HEADER, a
     * TYPE_DAILY_COVER, a TYPE_DAILY_NORMAL and a TYPE_DAILY_FIANL row. A day with 1 item gives a
     * header and a cover row. The tag is the day's index within this page only, so it starts again
     * at 0 on each load-more page.
     */
    private List<DailyBean.ListBean.NewsListBean> dealDataForAdapter(List<DailyBean.ListBean> list){
        List<DailyBean.ListBean.NewsListBean> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<DailyBean.ListBean.NewsListBean> newItemList = list.get(i).getNewsList();
            if (newItemList == null || newItemList.size() <= 0){
                continue;
            }
            // The placeholder shifts the real items up by one, so j == 1 is the first real item
            // and becomes the cover.
            newItemList.add(0, new DailyBean.ListBean.NewsListBean());
            for (int j = 0; j < newItemList.size(); j++) {
                newItemList.get(j).tag = i;
                if (j == 0) {
                    newItemList.get(j).itemType = DailyKnowledgeAdapter.TYPE_DAILY_HEADER;
                    newItemList.get(j).updateCount = list.get(i).getUpdateCount();
                    newItemList.get(j).readCount = list.get(i).getReadCount();
                    newItemList.get(j).dayComment = list.get(i).getDayComment();
                    newItemList.get(j).dayReadNumber = list.get(i).dayReadNumber;
                } else if (j == 1) {
                    newItemList.get(j).itemType = DailyKnowledgeAdapter.TYPE_DAILY_COVER;
                } else if (j == newItemList.size() - 1 && newItemList.size() != 1) {
                    newItemList.get(j).itemType = DailyKnowledgeAdapter.TYPE_DAILY_FIANL;
                } else {
                    newItemList.get(j).itemType = DailyKnowledgeAdapter.TYPE_DAILY_NORMAL;
                }
                tempList.add(newItemList.get(j));
            }
        }
        return tempList;
    }

    @Override
    public void loadAllDataComplete() {
        mIsRequesting = false;
        mDailyKnowledgeAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String errorMsg, boolean isRefresh) {
        // The error view appears only when a refresh fails with no rows loaded. Otherwise the
        // existing rows stay visible and the footer shows the failure.
        if (isRefresh && mDailyKnowledgeAdapter.getData().size() <= 0)
            mMultipleStatusView.showError();
        else
            mDailyKnowledgeAdapter.loadMoreFail();
        showMessage(errorMsg);
        mDailyKnowledgeAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }
}
