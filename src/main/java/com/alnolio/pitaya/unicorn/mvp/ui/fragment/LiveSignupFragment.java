/*
 * Lists course sign-ups in a paged, pull-to-refresh list backed by the injected LiveSignupAdapter.
 * newInstance stores the course code in the arguments. initData reads it back, wires up the list
 * and listeners, then asks the presenter for the first page. The presenter replies through
 * onListSignup or onListSignupFail, and both route into finishLoadData, which updates the status
 * view, the adapter and the refresh layout. isFirstLoadData is shared between the listeners and
 * finishLoadData to decide whether the full-screen status view should change.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerLiveSignupComponent;
import com.alnolio.pitaya.unicorn.di.module.LiveSignupModule;
import com.alnolio.pitaya.unicorn.mvp.contract.LiveSignupContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SignupBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.LiveSignupPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LiveSignupAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class LiveSignupFragment extends MySupportFragment<LiveSignupPresenter> implements LiveSignupContract.View {

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @Inject
    LiveSignupAdapter mLiveSignupAdapter;

    private CourseInfoBean mCourseInfoBean;

    private String mCourseCode;
    /**
     * True for the initial load and for retries from the error screen. Pull gestures clear it, so
     * their results only touch the list and not the status view.
     */
    private boolean isFirstLoadData = true;
    /**
     * Holds only the most recent page from the presenter, not the whole list shown by the adapter.
     */
    private List<SignupBean.SignupListBean> mSignupBeanList;

    public static LiveSignupFragment newInstance(String courseCode) {
        LiveSignupFragment liveSignupFragment = new LiveSignupFragment();
        Bundle bundle = new Bundle();
        // initData reads the code back under this same key. Creating the fragment without
        // newInstance leaves getArguments null.
        bundle.putString("argument", courseCode);
        liveSignupFragment.setArguments(bundle);
        return liveSignupFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLiveSignupComponent
                .builder()
                .appComponent(appComponent)
                .liveSignupModule(new LiveSignupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_signup, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCourseCode = getArguments().getString("argument");
        initRecyclerView();
        initListener();
        requestData(true);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mLiveSignupAdapter);
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData(true);
            }
        });
        // Retry from the error screen re-enters the first-load path, so the status view switches
        // again when the reply comes back.
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData(true);
        });
    }

    private void requestData(boolean isRefresh) {
        mPresenter.listSingup(isRefresh, mCourseCode);
    }

    @Override
    public void setData(@Nullable Object object) {
        // Any non-null object that is not a CourseInfoBean makes this cast throw.
        mCourseInfoBean = (CourseInfoBean) object;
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
        // Hides the loading dialog first, so failure paths that call this also clear it.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onListSignup(boolean isRefresh, List<SignupBean.SignupListBean> listBeans) {
        hideLoading();
        mSignupBeanList = listBeans;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListSignupFail(boolean isRefresh, String msg) {
        // The list state is settled before the toast, and showMessage also hides the loading
        // dialog.
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError(false);
            } else if (mSignupBeanList != null && mSignupBeanList.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
        if (isRefresh) {
            if (!isError) {
                mLiveSignupAdapter.setNewData(mSignupBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                // Re-enables load-more, which an earlier short page may have switched off.
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                // On failure the adapter keeps its current rows.
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page under 20 items is taken as the last. For example, 12 items end loading
                // with no more data, while exactly 20 allow another load-more.
                if (mSignupBeanList.isEmpty() || mSignupBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mLiveSignupAdapter.addData(mSignupBeanList);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view goes through the first-load status logic again.
        isFirstLoadData = true;
    }
}
