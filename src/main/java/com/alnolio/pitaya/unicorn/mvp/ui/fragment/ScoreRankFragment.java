/*
 * Shows a paged ranking of points with pull-to-refresh, load-more and a status view for loading,
 * empty, error and content states. initData sets up the list and listeners, then asks the
 * presenter for the first page. Both contract callbacks, success and fail, go through
 * finishLoadData. On refresh it rebuilds mRankBeanList with the user's own rank first, then the
 * list; on load-more it appends a page. isFirstLoadData decides whether the status view changes,
 * and the SmartRefreshLayout is told whether each refresh or load succeeded and whether more pages
 * remain.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerScoreRankComponent;
import com.alnolio.pitaya.unicorn.di.module.ScoreRankModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.ScoreRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ScoreRankAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 积分排行
 */
public class ScoreRankFragment extends MySupportFragment<ScoreRankPresenter> implements ScoreRankContract.View {

    @BindView(R.id.refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Set by the Dagger component built in setupFragmentComponent; it must be set before
     * initRecyclerView attaches it to the list.
     */
    @Inject
    ScoreRankAdapter mStudyRankAdapter;

    /**
     * Holds the last successful response; it is set only in onListRankSuccess, and finishLoadData
     * reads it only when isError is false.
     */
    private StudyRankResponse mStudyRankResponse;
    /**
     * Rows shown in the list: the user's own rank, if any, followed by the entries of every page
     * loaded since the last refresh.
     */
    private List<StudyHomeBean.RankBean> mRankBeanList = new ArrayList<>();
    /**
     * True at start and again after a retry, false once a load-more runs; while it is true, each
     * result also switches the status view. Pull-to-refresh leaves it unchanged.
     */
    private boolean isFirstLoadData = true;

    public static ScoreRankFragment newInstance() {
        return new ScoreRankFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerScoreRankComponent.builder()
                .appComponent(appComponent)
                .scoreRankModule(new ScoreRankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.study_fragment_score_rank, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        initRecyclerView();
        initClicks();
        refreshData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mStudyRankAdapter);
    }

    private void initClicks() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks that content is already on screen, so a failed page only stops the footer
                // instead of swapping the list for the error view.
                isFirstLoadData = false;
                mPresenter.listRank(false);
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            // Shows loading and restores isFirstLoadData, so the result of this refresh updates
            // the status view again.
            mStatusView.showLoading();
            isFirstLoadData = true;
            refreshData();
        });
    }

    private void refreshData() {
        // true requests a fresh first page; load-more passes false instead.
        mPresenter.listRank(true);
    }

    @Override
    public void onListRankSuccess(boolean isRefresh, StudyRankResponse studyRankResponse) {
        mStudyRankResponse = studyRankResponse;
        finishLoadData(isRefresh, false);
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                // The empty view appears only when list is non-null and empty; a null list falls
                // through to showContent.
                if (mStudyRankResponse.list != null && mStudyRankResponse.list.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }

        if (isRefresh) {
            if (!isError) {
                mRankBeanList.clear();
                // Flags the user's own rank as isSelf and puts it at index 0, so a response with
                // meRank and 20 entries shows 21 rows.
                StudyHomeBean.RankBean meRank = mStudyRankResponse.meRank;
                if (meRank != null) {
                    meRank.isSelf = true;
                    mRankBeanList.add(meRank);
                }
                if (mStudyRankResponse.list != null) {
                    mRankBeanList.addAll(mStudyRankResponse.list);
                }
                mStudyRankAdapter.setNewData(mRankBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                // Re-enables load-more, which an earlier short page may have switched off.
                mSmartRefreshLayout.setNoMoreData(false);
                mRecyclerView.scrollToPosition(0);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                //成功
                if (!mStudyRankResponse.list.isEmpty()) {
                    // A page with fewer than 20 entries counts as the last one: 15 entries ends
                    // paging, while exactly 20 leaves load-more open.
                    if (mStudyRankResponse.list.size() < 20) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mSmartRefreshLayout.finishLoadMore(true);
                    }
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Appends to mRankBeanList, the list last passed to setNewData, then redraws the
                // whole adapter.
                mRankBeanList.addAll(mStudyRankResponse.list);
                mStudyRankAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onListRankFail(boolean isRefresh, String message) {
        // Stops the refresh or load indicator first, then shows the failure text as a toast.
        finishLoadData(isRefresh, true);
        showMessage(message);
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
        // Uses the application context for the toast; getActivity() must be non-null when this
        // runs.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
