/*
 * Shows a pull-to-refresh list of funnel courses filtered by a group id and a position id. Dagger
 * injects the presenter and adapter. initData attaches the adapter and requests the list if either
 * id is already set. Two event-bus handlers replace the ids. Each empties the list when both ids
 * become null, then asks the presenter again. Results return through listCourseSuccess or
 * listCourseFail. These update the adapter and status view and stop the refresh spinner.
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

public class FunnelCourseFragment extends MySupportFragment<FunnelCoursePresenter> implements FunnelCourseContract.View {

    /**
     * The current filter. It is written only by the two event handlers, and both ids start as
     * null.
     */
    String positionId, groupId;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @Inject
    FunnelAdapter mAdapter;

    public static FunnelCourseFragment newInstance(String groupId, String positionId) {
        FunnelCourseFragment fragment = new FunnelCourseFragment();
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
        // The adapter is attached first, because results only replace its data.
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRecyclerView, mAdapter);
        // The check uses the fields as the handlers left them. If neither id is set, the empty
        // state shows and no request is sent.
        if (positionId == null && groupId == null) {
            mStatusView.showEmpty();
        } else {
            mPresenter.listCourse(true, positionId, groupId);
        }
        initListeners();
    }

    private void initListeners() {

        // Only pull-to-refresh is active. The onLoadMore callback below does nothing.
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
            // The status view shows loading until a success or failure callback replaces it.
            mStatusView.showLoading();
            mPresenter.listCourse(true, positionId, groupId);
        });
    }

    /**
     * 刷新
     */
    @Subscriber(tag = "TAG_GROUP_ID_GET")
    public void onGroupIdGet(String data) {
        // If this event and the stored position id leave no filter, the backing list is emptied
        // and the empty state shown. The null checks cover events that arrive before views are
        // bound or members injected.
        groupId = data;
        if (data == null && positionId == null) {
            if (mAdapter != null) {
                mAdapter.getData().clear();
            }
            if(mStatusView!=null){
                mStatusView.showEmpty();
            }

        }
        // The request is sent even after the list was emptied and both ids are null.
        if (mPresenter != null) mPresenter.listCourse(true, positionId, groupId);

    }

    @Subscriber(tag = "TAG_POSITION_ID_GET")
    public void onPositionIdGet(String data) {
        // Mirrors onGroupIdGet with the two ids swapped: it stores the position id and tests it
        // together with the group id.
        positionId = data;
        if (groupId == null && data == null) {
            if (mAdapter != null) {
                mAdapter.getData().clear();
            }
            if (mStatusView != null) {
                mStatusView.showEmpty();
            }
        }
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
        // With no items shown, a failure becomes the empty state. Otherwise the current list stays
        // and the message is shown as a snackbar.
        if (mAdapter.getData().size() == 0) {
            mStatusView.showEmpty();
        } else {
            showMessage(desc);
        }
        // Stops the refresh header for pulls, retries and event-driven requests alike.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void listCourseSuccess(boolean isRefresh, FunnelCourseBean funnelCourseBean) {
        // A null or empty list shows the empty state and leaves the adapter's data as it was.
        if (funnelCourseBean.list == null || funnelCourseBean.list.size() <= 0) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
            // Sizes the off-screen view cache to the item count. For example, 15 courses give a
            // cache of 15, so scrolling back does not rebind views.
            mRecyclerView.setItemViewCacheSize(funnelCourseBean.list.size());
            mAdapter.setNewData(funnelCourseBean.list);
        }
        mSmartRefreshLayout.finishRefresh();
    }
}
