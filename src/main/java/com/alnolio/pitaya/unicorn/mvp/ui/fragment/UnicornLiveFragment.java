/*
 * Lists pages of live courses in a refreshable list. Each request tells the presenter whether it
 * asks for a first page. The presenter passes that flag back to onListLiveCourseSuccess or
 * onListLiveCourseFail, which merge the page into mLiveList and end the refresh or load-more
 * footer. isFirstLoadData decides whether a result also switches the status view: only load-more
 * clears it, and only the retry button and the start set it.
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

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerUnicornLiveComponent;
import com.alnolio.pitaya.unicorn.di.module.UnicornLiveModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornLivePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeTodayLiveAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 直播课: the company's live courses, live now first, then the coming ones, then the ended ones.
 * A tap opens the course's play screen.
 */
public class UnicornLiveFragment extends MySupportFragment<UnicornLivePresenter> implements UnicornLiveContract.View {

    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;
    MultipleStatusView mStatusView;

    @Inject
    HomeTodayLiveAdapter mLiveAdapter;

    /**
     * Rows from every page loaded so far. A refresh clears it, load-more appends to it, and each
     * result hands it to the adapter again.
     */
    private final List<LiveCourseBean.LiveCourseInnerBean> mLiveList = new ArrayList<>();
    /**
     * While true, results drive the status view (error, empty or content).
     */
    private boolean isFirstLoadData = true;

    public static UnicornLiveFragment newInstance() {
        return new UnicornLiveFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields, including mLiveAdapter, which initData uses; the module gets
        // this fragment as the view the presenter answers to.
        DaggerUnicornLiveComponent.builder()
                .appComponent(appComponent)
                .unicornLiveModule(new UnicornLiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout and view ids as the rank screen.
        View view = inflater.inflate(R.layout.study_fragment_score_rank, container, false);
        mSmartRefreshLayout = view.findViewById(R.id.refresh);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mStatusView = view.findViewById(R.id.status_view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mLiveAdapter);
        // The null check skips navigation when the adapter returns no item for the tapped
        // position.
        mLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveCourseBean.LiveCourseInnerBean bean = mLiveAdapter.getItem(position);
            if (bean != null) {
                // Opens the play screen route, passing the tapped course's id under the key
                // mCourseId.
                RouterHelper.getPostcardWithAnim("/study/UnicornOnlinePlayActivity")
                        .withString("mCourseId", bean.courseId)
                        .navigation(getActivity());
            }
        });
        // A pull-to-refresh leaves isFirstLoadData unchanged, so before any load-more its result
        // still drives the status view.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.listLiveCourse(true));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // From the first load-more on, results no longer switch the status view, and a failure
            // keeps the rows.
            isFirstLoadData = false;
            mPresenter.listLiveCourse(false);
        });
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listLiveCourse(true);
        });
        mStatusView.showLoading();
        mPresenter.listLiveCourse(true);
    }

    @Override
    public void onListLiveCourseSuccess(boolean isRefresh, LiveCourseBean liveCourseBean) {
        // Missing parts are skipped. For example, 2 live, a null coming list and 3 ended give a
        // page of 5 in that order.
        List<LiveCourseBean.LiveCourseInnerBean> page = new ArrayList<>();
        if (liveCourseBean.liveingList != null) {
            page.addAll(liveCourseBean.liveingList);
        }
        if (liveCourseBean.toLiveList != null) {
            page.addAll(liveCourseBean.toLiveList);
        }
        if (liveCourseBean.liveEndList != null) {
            page.addAll(liveCourseBean.liveEndList);
        }
        if (isRefresh) {
            mLiveList.clear();
        }
        mLiveList.addAll(page);
        // setNewData runs for load-more too, so the adapter is always handed the whole accumulated
        // list.
        mLiveAdapter.setNewData(mLiveList);
        if (isFirstLoadData) {
            // Judged on the whole list, not the page, so only an empty first result shows the
            // empty view.
            if (mLiveList.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh(true);
            mSmartRefreshLayout.setNoMoreData(false);
        } else if (page.isEmpty()) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onListLiveCourseFail(boolean isRefresh, String msg) {
        // The error screen shows only while isFirstLoadData is true; the message is shown in every
        // case.
        if (isFirstLoadData) {
            mStatusView.showError();
        }
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh(false);
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        showMessage(msg);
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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
