/*
 * Shows a pull-to-refresh list of funnel courses filtered by a group id and a position id.
 * newInstance stores both ids as arguments, and Dagger injects the presenter and adapter. initData
 * reads the ids back and asks the presenter for the list. The presenter answers through
 * listCourseSuccess or listCourseFail. These fill the adapter, switch the status view and stop the
 * refresh spinner. Pull-to-refresh, the retry button and two event-bus tags repeat the same
 * request with the current ids.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.di.component.DaggerFunnelCourseComponent;
import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.mvp.presenter.FunnelCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.FunnelAdapter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class FunnelCourse2Fragment extends MySupportFragment<FunnelCoursePresenter> implements FunnelCourseContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @Inject
    FunnelAdapter mAdapter;
    /**
     * The current filter, read from the arguments in initData and replaced by the event handlers.
     * Either id may be null.
     */
    String positionId, groupId;

    public static FunnelCourse2Fragment newInstance(String groupId, String positionId) {
        FunnelCourse2Fragment fragment = new FunnelCourse2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("positionId", positionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFunnelCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_funnel_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is attached before any result arrives, because listCourseSuccess only
        // replaces its data.
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRecyclerView, mAdapter);
        // Expects a fragment built by newInstance, so that getArguments() returns a bundle.
        positionId = getArguments().getString("positionId");
        groupId = getArguments().getString("groupId");
        // With no filter at all, no request is sent. One id is enough: a group id of "3" with a
        // null position id still loads.
        if (positionId == null && groupId == null) {
            mStatusView.showEmpty();
        } else {
            mPresenter.listCourse(true, positionId, groupId);
        }
        initListeners();
    }

    private void initListeners() {

        // Only pull-to-refresh is used. The onLoadMore callback below does nothing.
        mSmartRefreshLayout.setEnableLoadMore(false);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.listCourse(true, positionId, groupId);
            }
        });

        mStatusView.setOnRetryClickListener(view -> {
            // The status view shows loading until listCourseSuccess or listCourseFail replaces it.
            mStatusView.showLoading();
            mPresenter.listCourse(true, positionId, groupId);
        });
    }

    /**
     * 刷新
     */
    @Subscriber(tag = "TAG_GROUP_ID_GET")
    public void onGroupIdGet(String data) {
        // The id is stored even before the presenter is injected. In that case no request is sent.
        groupId = data;
        if (mPresenter != null) mPresenter.listCourse(true, positionId, groupId);
    }

    @Subscriber(tag = "TAG_POSITION_ID_GET")
    public void onPositionIdGet(String data) {
        // Works like onGroupIdGet, but replaces the position id and keeps the group id.
        positionId = data;
        if (mPresenter != null) mPresenter.listCourse(true, positionId, groupId);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    }

    @Override
    public void listCourseFail(String desc) {
        // If nothing is shown yet, a failure becomes the empty state. If a list already exists, it
        // stays and the message appears as a snackbar.
        if (mAdapter.getData().size() == 0) {
            mStatusView.showEmpty();
        } else {
            showMessage(desc);
        }
        // Stops the refresh header whether the request came from a pull, a retry or an event.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void listCourseSuccess(boolean isRefresh, FunnelCourseBean funnelCourseBean) {
        // A null or empty list shows the empty state and leaves the adapter's previous data in
        // place.
        if (funnelCourseBean.list == null || funnelCourseBean.list.size() <= 0) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
            // Keeps as many off-screen item views as there are items. For example, 20 courses give
            // a cache of 20, so scrolling back reuses views without rebinding them.
            mRecyclerView.setItemViewCacheSize(funnelCourseBean.list.size());
            mAdapter.setNewData(funnelCourseBean.list);
        }
        mSmartRefreshLayout.finishRefresh();
    }
}
