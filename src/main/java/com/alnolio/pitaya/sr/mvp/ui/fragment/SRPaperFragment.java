/*
 * Shows one web page, identified by an index, and reports its scroll state over EventBus.
 * newInstance stores the index and URL in the arguments. initData reads them, builds a web view in
 * code, adds it to the bound root layout, loads the URL and registers two JavaScript bridges.
 * Scroll callbacks and the TAG_CHANGE_VIEWPAGER subscriber post a ScrollTarget with this index
 * under the TAG_VIEW_GO_TOP tag. setData loads another URL once the web view exists, and onDestroy
 * blanks the page and releases it.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.JavascriptHandler;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.app.widget.ScrollWebView;
import com.alnolio.pitaya.sr.mvp.model.ScrollTarget;
import com.alnolio.pitaya.sr.util.CommonUtilKt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SRPaperFragment extends MySupportFragment {

    /**
     * This is the argument key for the URL; the index is stored under the literal key
     * connectionIndex.
     */
    private static final String URL = "URL";
    /**
     * This is not bound from the layout; initData creates it. It is null before initData and again
     * after onDestroy.
     */
    MyWebView mWebView;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootGroup;

    private String url;
    private JavascriptHandler mJavaHandler;
    private int index;
    private String urlData;
    private boolean isReadLoadData;

    public static SRPaperFragment newInstance(int connectionIndex, String url) {
        SRPaperFragment fragment = new SRPaperFragment();
        Bundle args = new Bundle();
        args.putInt("connectionIndex", connectionIndex);
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonUtilKt.setDarkMode(getActivity());
        return inflater.inflate(com.alnolio.pitaya.R.layout.fragment_sr_pager, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The view is built here at full width and height inside mRootGroup, so the root layout
        // must already be bound when initData runs.
        mWebView = new MyWebView(getActivity());
        index = getArguments().getInt("connectionIndex");
        url = getArguments().getString(URL);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(layoutParams);
        mRootGroup.addView(mWebView);
        mWebView.setmRxPermissions(new RxPermissions(this));
        mWebView.loadUrl(url);
        initWebview();
        mWebView.setWebViewScrollListener(new ScrollWebView.WebViewScrollListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                // At the top the flag is true, and any other scroll posts false, so subscribers
                // keep the latest state for page index.
                EventBus.getDefault().post(new ScrollTarget(index, true), "TAG_VIEW_GO_TOP");
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                EventBus.getDefault().post(new ScrollTarget(index, false), "TAG_VIEW_GO_TOP");
            }
        });
        if (!isReadLoadData && urlData != null) {
            mWebView.loadUrl(urlData);
            isReadLoadData = true;
        }
    }



    private void initWebview() {
        // Page scripts can reach this fragment as AppModel and the handler as pitaya; the handler
        // also gets the root layout.
        mWebView.getWebView().addJavascriptInterface(this, "AppModel");
        mJavaHandler = new JavascriptHandler(getActivity());
        mWebView.getWebView().addJavascriptInterface(mJavaHandler, "pitaya");
        mJavaHandler.setRootView(mRootGroup);
    }

    @Subscriber(tag = "TAG_CHANGE_VIEWPAGER")
    public void onViewGoTop(int position) {
        // Only the page whose index matches answers. For example, position 2 on the page with
        // index 2 posts ScrollTarget(2, isTop) for its current scroll state.
        if (position == index) {
            ScrollTarget target = new ScrollTarget(position, mWebView.isTop());
            EventBus.getDefault().post(target, "TAG_VIEW_GO_TOP");
        }
    }



    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loading about:blank stops the current page before the view is destroyed. Nulling the
            // field makes later setData and onViewGoTop guards see no view.
            mWebView.loadUrl("about:blank");
            mWebView.onDestroy();
            mWebView = null;
        }
        if (mJavaHandler != null) {
            mJavaHandler.onDestory();
        }
        super.onDestroy();
    }

    @Override
    public void setData(@Nullable Object data) {
        // Data is ignored while no web view exists, and it must be a String or the cast throws
        // ClassCastException.
        if (mWebView != null) {
            urlData = (String) data;
            mWebView.loadUrl(urlData);
            isReadLoadData = true;
        }
    }

    /**
     * This is empty because the fragment takes nothing from the app component.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

}
