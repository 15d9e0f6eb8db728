/*
 * Shows the company notice list with pull-to-refresh and pull-up paging. initData sets up the top
 * bar, the list with its injected adapter and the listeners, then asks the presenter for the first
 * page. The presenter reports back through listNoticeSuccess or listNoticeFail, and both run
 * finishLoadData. A refresh puts the received page into the adapter with setNewData, and a
 * load-more appends it with addData. isFirstLoadData limits status-view changes to the first load
 * and to retries.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerCompanyNoticeListComponent;
import com.alnolio.pitaya.unicorn.di.module.CompanyNoticeListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.CompanyNoticeListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CompanyNoticeListAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 企业通知列表页
 */
@Route(path = "/user/CompanyNoticeListActivity")
public class CompanyNoticeListActivity extends MySupportActivity<CompanyNoticeListPresenter> implements CompanyNoticeListContract.View {
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * An injected adapter that owns the shown rows; finishLoadData changes it only through
     * setNewData and addData.
     */
    @Inject
    CompanyNoticeListAdapter mNoticeListAdapter;

    /**
     * Holds the latest page from the presenter rather than the shown rows, which live in the
     * adapter.
     */
    private List<CompanyNoticeResponse.NoticeListBean> mNoticeListBeanList = new ArrayList<>();

    /**
     * True at start and after a retry tap, and cleared by the refresh and load-more gestures; only
     * while it is true does a result change the status view.
     */
    private boolean isFirstLoadData = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with a module that holds this activity, and fills
        // mPresenter and mNoticeListAdapter.
        DaggerCompanyNoticeListComponent
                .builder()
                .appComponent(appComponent)
                .companyNoticeListModule(new CompanyNoticeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initTopbar();

        initRecyclerView();

        initListener();

        // The first request is a refresh, so its result goes through setNewData, and because
        // isFirstLoadData is still true it also sets the status view.
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        mPresenter.listNotice(isRefresh);
    }

    private void initListener() {
        // Lets pull-up trigger loading even when the rows do not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The gestures clear isFirstLoadData, so their results only end the header or
                // footer animation and leave the status view alone.
                isFirstLoadData = false;
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData(true);
            }
        });

        mStatusView.setOnRetryClickListener(v -> {
            // Retry shows loading and resets isFirstLoadData, so the result of the new refresh,
            // success or error, replaces that state.
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData(true);
        });

        mNoticeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyNoticeResponse.NoticeListBean noticeListBean = (CompanyNoticeResponse.NoticeListBean) adapter.getData().get(position);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mNoticeListAdapter);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_company_notice);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_notice_list;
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
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        // The result is set before the super call, so leaving through this method, which the
        // top-bar back button also calls, reports RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void listNoticeSuccess(boolean isRefresh, List<CompanyNoticeResponse.NoticeListBean> beanList) {
        // hideLoading runs here as well as in showMessage, so a loading dialog is closed on
        // success as well as on failure.
        hideLoading();
        this.mNoticeListBeanList = beanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void listNoticeFail(boolean isRefresh, String msg) {
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        // The status is decided before the list is updated. On the first load or a retry, an error
        // shows the error view, a non-null empty page shows the empty view, and anything else,
        // null included, shows content.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                if (mNoticeListBeanList != null && mNoticeListBeanList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
        if (isRefresh) {
            if (!isError) {
                // Replaces the adapter's data with the page and clears a previous no-more-data
                // footer, so pull-up works again after a refresh.
                mNoticeListAdapter.setNewData(mNoticeListBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A null page, an empty page or one with fewer than 20 items marks the end. For
                // example, 12 items finish with no more data, while 20 keep load-more open.
                if (mNoticeListBeanList == null || mNoticeListBeanList.isEmpty() || mNoticeListBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Appends after the footer state is set; a null page appends nothing.
                if (mNoticeListBeanList != null) {
                    mNoticeListAdapter.addData(mNoticeListBeanList);
                }
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
