/*
 * Lists ranked entries with pull-to-refresh, paging and voting by tapping an entry. mIsRequesting
 * is set before each presenter page request and cleared in listSuccess, listFail and
 * loadAllDataComplete. Load-more checks it, so only one page request runs at a time from
 * scrolling. Tapping an entry votes for it when the user is logged in; otherwise it opens the
 * login screen, and voteSuccess redraws the voted row.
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
import butterknife.OnClick;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerAllRankComponent;
import com.alnolio.pitaya.di.module.AllRankModule;
import com.alnolio.pitaya.mvp.contract.AllRankContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.broadcast.AllRankBean;
import com.alnolio.pitaya.mvp.presenter.AllRankPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AllRankAdapter;
import com.work.srjy.wxapi.LoginActivity;

import javax.inject.Inject;

@Deprecated
public class AllRankActivity extends MySupportActivity<AllRankPresenter> implements AllRankContract.View , SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    AllRankAdapter mAdapter;

    /**
     * Returned by the list's touch listener. While true, touch events are consumed and the list
     * does not react to them.
     */
    private boolean mIsRefreshing;
    /**
     * True from the moment a page request is sent until a callback clears it.
     */
    private boolean mIsRequesting;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;

    public static void openRankActivity(Activity startActivity){
        Intent intent = new Intent(startActivity, AllRankActivity.class);
        startActivity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAllRankComponent
                .builder()
                .appComponent(appComponent)
                .allRankModule(new AllRankModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Colors the status bar before the layout id is returned.
        UltimateBar.newColorBuilder().statusColor(ArmsUtils.getColor(GlobalContext.getContext(),R.color.color1A1A1A)).build(this).apply();
        return R.layout.activity_all_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
        mMultipleStatusView.showLoading();
        // Set before the first request so that a load-more during the initial load is dropped.
        mIsRequesting = true;
        mPresenter.getRankList(true);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);

        mAdapter.setOnLoadMoreListener(() -> {
            //如果当前请求没有完成,就拦截
            if (mIsRequesting) {
                return;
            }
            // Setting the flag before the call drops further bottom-of-list triggers until a
            // callback clears it.
            mIsRequesting = true;
            mPresenter.getRankList(false);
        }, mRecyclerView);
        //刷新期间拦截列表的触摸事件
        mRecyclerView.setOnTouchListener((v, event) -> mIsRefreshing);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CurUserInfoCache.isAlreadyLogin()){
                // The position is passed along so that voteSuccess can redraw just that row.
                mPresenter.vote(mAdapter.getData().get(position).getId(), position);
            }else{
                LoginActivity.openWXEntryActivity(this);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh does not check the flag, but setting it makes a load-more wait for the
        // refresh.
        mIsRequesting = true;
        mPresenter.getRankList(true);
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
        finish();
    }

    @Override
    public void listSuccess(boolean baseByID, AllRankBean list) {
        // true means first page: an empty list shows the empty view, otherwise the list is
        // replaced. false appends a later page.
        if (baseByID){
            if (list.getList().size() <=0){
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            }else{
                mMultipleStatusView.showContent();
                mAdapter.setNewData(list.getList());
            }
        }else{
            mAdapter.loadMoreComplete();
            mAdapter.addData(list.getList());
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    @Override
    public void loadAllDataComplete() {
        // The flag is cleared here too, because no listSuccess follows the last page.
        mIsRequesting = false;
        mAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String message, boolean baseByID) {
        // The error page appears only when the first page fails with no items shown. Otherwise the
        // current list stays.
        if (baseByID && mAdapter.getData().size() <=0) {
            mMultipleStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        showMessage(message);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    @Override
    public void voteSuccess(int position){
        // Redraws only that row from the adapter's current data.
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Closes the screen when the back icon is tapped.
     */
    @OnClick(R.id.back_iv)
    public void onFinish() {
        finish();
    }
}
