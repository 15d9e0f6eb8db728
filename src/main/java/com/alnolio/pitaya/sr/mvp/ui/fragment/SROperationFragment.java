/*
 * Hosts a web page inside the fragment. initData sets up the title bar, creates a MyWebView in
 * code and adds it to the root layout, loads a URL built from the cached user name and a mobile
 * value, then registers two JavaScript bridges. The page can call this fragment as AppModel and a
 * JavascriptHandler as pitaya. Back presses walk through the web history before leaving the
 * fragment, and onDestroy blanks the page and tells the handler to clean up.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.JavascriptHandler;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.sr.di.component.DaggerSROperationComponent;
import com.alnolio.pitaya.sr.di.module.SROperationModule;
import com.alnolio.pitaya.sr.mvp.contract.SROperationContract;
import com.alnolio.pitaya.sr.mvp.presenter.SROperationPresenter;
import com.alnolio.pitaya.sr.util.CommonUtilKt;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @Description : 网站营销诊断
 */
@Route(path = "/srjy/SROperationFragment")
public class SROperationFragment extends MySupportFragment<SROperationPresenter> implements SROperationContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    MyWebView mWebView;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootGroup;
    private JavascriptHandler mJavaHandler;

    public static SROperationFragment newInstance() {
        return new SROperationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSROperationComponent.builder()
                .appComponent(appComponent)
                .sROperationModule(new SROperationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sr_operation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retaining the instance keeps this fragment, and the WebView it holds, across
        // configuration changes instead of rebuilding them.
        setRetainInstance(true);
        initTopbar();
        CommonUtilKt.setPaddingSmart(getActivity(), mRootGroup);
        // The web view is created here rather than bound from the layout, so it exists only after
        // initData has run.
        mWebView = new MyWebView(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(params);
        mRootGroup.addView(mWebView);
        mWebView.setmRxPermissions(new RxPermissions(this));
        mWebView.setmErrorHanlder(mPresenter.getmErrorHandler());
        mWebView.loadUrl(CommonUtilKt.getOperationUrl(StringUtils.null2Length0(CurUserInfoCache.username), CommonUtilKt.getMobile()));
        initWebview();
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport()
        );
        mTopBar.setTitle("网站营销力诊断");
    }

    private void initWebview() {
        mWebView.getWebView().addJavascriptInterface(this, "AppModel");
        // The handler is created and stored in one step, so it can be given the root view now and
        // have onDestory called on it later.
        mWebView.getWebView().addJavascriptInterface(mJavaHandler = new JavascriptHandler(getActivity()), "pitaya");
        mJavaHandler.setRootView(mRootGroup);
    }

    /**
     * Loading about:blank stops the current page before the reference is dropped. The handler
     * cleans up before the base class runs its own teardown.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            mWebView = null;
        }
        if (mJavaHandler != null) {
            mJavaHandler.onDestory();
        }

        super.onDestroy();
    }

    @Override
    public void setData(@Nullable Object data) {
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

    /**
     * Returning true consumes the back press while the page has history; otherwise the base class
     * handles it.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

}
