/*
 * Lists the fission activities, all of them loaded in one request, in a list the user can pull
 * down to refresh. initData attaches the injected adapter, registers the listeners and calls
 * sceneMarketing, whose result arrives in onSceneMarketingSuccess or onSceneMarketingFail. A row
 * tap passes the activity URL and title to ActivityHelper.goH5. The child-click handler asks the
 * presenter for a QR bitmap, which returns in generateQRCodeSuccess and can be handed back to the
 * presenter for saving.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.sr.di.component.DaggerSceneMarketingComponent;
import com.alnolio.pitaya.sr.di.module.SceneMarketingModule;
import com.alnolio.pitaya.sr.mvp.contract.SceneMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.SceneMarketingResponse;
import com.alnolio.pitaya.sr.mvp.presenter.SceneMarketingPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SceneMarketingAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 现场裂变 (first page of MarketingActivity): the fission activities, each with its scope and
 * time. A row opens the activity page; its QR button shows the code of the activity address,
 * which can be saved to the album.
 */
public class SceneMarketingFragment extends MySupportFragment<SceneMarketingPresenter> implements SceneMarketingContract.View {

    /**
     * These views are found by id in initView, not through view binding, so they are null until
     * initView has run.
     */
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;
    MultipleStatusView mStatusView;

    /**
     * Injected by setupFragmentComponent, and it must be set before initData attaches it and its
     * listeners.
     */
    @Inject
    SceneMarketingAdapter mAdapter;

    /**
     * The status view changes only for the first load or a retry; a pull-down keeps the list.
     */
    private boolean isFirstLoadData = true;

    public static SceneMarketingFragment newInstance() {
        return new SceneMarketingFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSceneMarketingComponent
                .builder()
                .appComponent(appComponent)
                .sceneMarketingModule(new SceneMarketingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scene_marketing, container, false);
        mSmartRefreshLayout = view.findViewById(R.id.refresh);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mStatusView = view.findViewById(R.id.status_view);
        return view;
    }

    /**
     * The loading state is shown before sceneMarketing is called, so whichever result arrives
     * replaces it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        initListeners();
        mStatusView.showLoading();
        mPresenter.sceneMarketing();
    }

    private void initListeners() {
        // The list comes whole, so only pull-down refresh is used.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // A pull-down leaves the status view as it is; only the list content and the refresh
        // header change.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isFirstLoadData = false;
            mPresenter.sceneMarketing();
        });
        // Retry makes results drive the status view again: loading now, then empty, content or
        // error.
        mStatusView.setOnRetryClickListener(v -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.sceneMarketing();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SceneMarketingResponse.SceneInnerClass item = mAdapter.getItem(position);
            // getItem returns null for a position outside the data, and such a tap does nothing.
            if (item != null) {
                ActivityHelper.goH5(getActivity(), item.getActivityUrl(), item.getTitle(), false);
            }
        });
        // Only the QR button (tv_get_QR_core) is registered as a child view.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SceneMarketingResponse.SceneInnerClass item = mAdapter.getItem(position);
            if (item != null) {
                mPresenter.generateQrCode(item.getActivityUrl());
            }
        });
    }

    /**
     * finishRefresh runs on every result, including the first load when no pull-down is active.
     */
    @Override
    public void onSceneMarketingSuccess(SceneMarketingResponse response) {
        mSmartRefreshLayout.finishRefresh(true);
        boolean empty = response.getList() == null || response.getList().isEmpty();
        if (isFirstLoadData) {
            if (empty) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
        // The whole list is replaced, even when the status view is left unchanged.
        mAdapter.setNewData(response.getList());
    }

    /**
     * A failed pull-down keeps the old rows; only a first load or a retry switches to the error
     * state.
     */
    @Override
    public void onSceneMarketingFail(String msg) {
        mSmartRefreshLayout.finishRefresh(false);
        if (isFirstLoadData) {
            mStatusView.showError();
        }
        showMessage(msg);
    }

    /**
     * The save button hands this same bitmap to saveQrCode, and cancel just closes the dialog.
     */
    @Override
    public void generateQRCodeSuccess(Bitmap bitmap) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);
        imageView.setAdjustViewBounds(true);
        new AlertDialog.Builder(getActivity())
                .setView(imageView)
                .setPositiveButton("保存到相册", (dialog, which) -> mPresenter.saveQrCode(bitmap))
                .setNegativeButton("取消", null)
                .show();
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
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
