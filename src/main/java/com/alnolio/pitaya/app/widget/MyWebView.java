/*
 * Wraps a ScrollWebView and a thin progress bar in a frame and sets up the web view's callbacks in
 * the constructor. Page start, progress and finish drive the bar; http(s) links load in place
 * while other schemes go to external intents; titles go to the listener. A page's file request
 * stores its callback, optionally asks for storage permission and opens a system picker, and each
 * outcome answers the callback once and clears it. loadUrl and postUrl copy saved session cookies
 * into the web cookie store first.
 */
package com.alnolio.pitaya.app.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jess.arms.utils.PermissionUtil;
import com.alnolio.data.Constants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.nio.charset.StandardCharsets;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 网页容器: 一个 ScrollWebView 加顶部加载进度条。
 * 网页标题通过 WebViewTitleListener 回调; 网页选择文件时先申请存储权限, 再打开系统的文件选择,
 * 结果由页面的 onActivityResult 交给 recieveAcitityResult (请求码 FILE_CHOOSER_REQUEST_CODE)。
 * 开启 cookie 时, 加载网页前把登录接口保存的会话 cookie 写入网页内核。
 */
public class MyWebView extends FrameLayout {

    /**
     * 选择文件的请求码
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 1;

    /**
     * RetryInterceptor 保存会话 cookie 的 SharedPreferences 文件名
     */
    private static final String COOKIE_PREFS = "cookie";

    /**
     * Added first, so the progress bar added after it draws on top.
     */
    private ScrollWebView mWebView;
    private ProgressBar mProgressBar;

    private WebViewTitleListener mWebViewTitleListener;
    private RxPermissions mRxPermissions;
    private RxErrorHandler mErrorHanlder;
    /**
     * Pending file-chooser callback; at most one is held, and it is cleared once it receives a
     * value.
     */
    private ValueCallback<Uri[]> mUploadFile;
    private boolean mEnableCookie = true;
    /**
     * Fallback for getLastUrl, set on each load or post and on each finished page that is not
     * blank.
     */
    private String mLastUrl;

    public interface WebViewTitleListener {
        void recieveTitle(String title);
    }

    public MyWebView(Context context) {
        // Each constructor ends in the three-argument one, so init runs once per instance.
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mWebView = new ScrollWebView(context);
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // 2dp tall, e.g. 6 px at density 3.
        int height = (int) (2 * context.getResources().getDisplayMetrics().density);
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view handle the load itself.
                if (url == null) {
                    return false;
                }
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // http(s) links load in this same view; returning true marks the URL as
                    // handled.
                    view.loadUrl(url);
                    return true;
                }
                // tel:、weixin:// 等其他协议交给系统或对应的应用处理
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK lets the intent start even when the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // With no app for the scheme the link is dropped but still reported handled,
                    // so the web view does not try to load it.
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
                // Empty and about:blank URLs are not remembered, so getLastUrl keeps the last real
                // page.
                if (!TextUtils.isEmpty(url) && !"about:blank".equals(url)) {
                    mLastUrl = url;
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                // Hides the bar at 100 even before onPageFinished arrives.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mWebViewTitleListener != null && title != null) {
                    mWebViewTitleListener.recieveTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // 上一次的选择还没有结果时先结束它
                if (mUploadFile != null) {
                    mUploadFile.onReceiveValue(null);
                }
                // The true returned below tells the web view this callback is now held here and
                // will be answered later.
                mUploadFile = filePathCallback;
                requestFileChooser();
                return true;
            }
        });
    }

    /**
     * 有存储权限时打开系统的文件选择; 没有 RxPermissions 时直接打开
     */
    private void requestFileChooser() {
        // Without both RxPermissions and an error handler the permission request cannot run, so
        // the picker opens directly.
        if (mRxPermissions == null || mErrorHanlder == null) {
            openFileChooser();
            return;
        }
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openFileChooser();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Any denial answers the page with null so its file input is released.
                cancelUpload();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                cancelUpload();
            }
        }, mRxPermissions, mErrorHanlder);
    }

    private void openFileChooser() {
        Context context = getContext();
        // startActivityForResult needs an Activity; otherwise the request is cancelled.
        if (!(context instanceof Activity)) {
            cancelUpload();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type, limited to items that can be opened as a stream.
        intent.setType("*/*");
        try {
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择文件"), FILE_CHOOSER_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            cancelUpload();
        }
    }

    private void cancelUpload() {
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        }
    }

    /**
     * 文件选择的结果: 取消或失败时回传 null, 网页可以再次选择
     */
    public void recieveAcitityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to the host page; a null callback means nothing is waiting.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || mUploadFile == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Several picks arrive in ClipData, a single pick in getData; a result other than OK
            // or missing data leaves results null.
            ClipData clipData = data.getClipData();
            if (clipData != null && clipData.getItemCount() > 0) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                results = new Uri[]{data.getData()};
            }
        }
        mUploadFile.onReceiveValue(results);
        mUploadFile = null;
    }

    /**
     * 等待文件选择结果的回调, 没有时为 null
     */
    public ValueCallback<Uri[]> getUploadFile() {
        return mUploadFile;
    }

    public ScrollWebView getWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        if (url == null) {
            return;
        }
        // Cookies are written before loading so the first request already carries them.
        syncCookie(url);
        mLastUrl = url;
        mWebView.loadUrl(url);
    }

    /**
     * 以 POST 方式打开链接: "?" 后面的参数作为表单内容提交到 "?" 前面的地址
     */
    public void postUrl(String url) {
        if (url == null) {
            return;
        }
        syncCookie(url);
        mLastUrl = url;
        int index = url.indexOf('?');
        if (index < 0) {
            mWebView.postUrl(url, new byte[0]);
        } else {
            mWebView.postUrl(url.substring(0, index), url.substring(index + 1).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * 当前显示的网页地址
     */
    public String getLastUrl() {
        // The web view's own URL wins when it is a real address; otherwise the remembered one is
        // returned, null before any load.
        String url = mWebView.getUrl();
        if (!TextUtils.isEmpty(url) && !"about:blank".equals(url)) {
            return url;
        }
        return mLastUrl;
    }

    public void reload() {
        mWebView.reload();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public boolean isTop() {
        return mWebView.isTop();
    }

    public void setWebViewScrollListener(ScrollWebView.WebViewScrollListener listener) {
        mWebView.setWebViewScrollListener(listener);
    }

    public void setWebViewTitleListener(WebViewTitleListener listener) {
        this.mWebViewTitleListener = listener;
    }

    public void setmRxPermissions(RxPermissions rxPermissions) {
        this.mRxPermissions = rxPermissions;
    }

    public void setmErrorHanlder(RxErrorHandler errorHanlder) {
        this.mErrorHanlder = errorHanlder;
    }

    /**
     * 是否把登录会话 cookie 带给网页, 默认带
     */
    public void setEnableCookie(boolean enableCookie) {
        this.mEnableCookie = enableCookie;
    }

    /**
     * 把 RetryInterceptor 保存的会话 cookie (sid、sid_l、rememberMe) 写给将要打开的地址
     */
    private void syncCookie(String url) {
        // Runs only when cookies are enabled and the URL is http(s).
        if (!mEnableCookie || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        SharedPreferences prefs = getContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String[] keys = {Constants.SID, Constants.SID_L, Constants.REMEMBER_ME};
        for (String key : keys) {
            // Each stored value is written trimmed; missing or empty entries are skipped.
            String cookie = prefs.getString(key, null);
            if (!TextUtils.isEmpty(cookie)) {
                cookieManager.setCookie(url, cookie.trim());
            }
        }
        // flush persists the cookies now instead of waiting for the store's own sync.
        cookieManager.flush();
    }

    /**
     * 页面销毁时调用: 移除并销毁网页
     */
    public void onDestroy() {
        // The pending chooser is answered first so the page is not left waiting; the clients are
        // detached before destroy so no callbacks reach this view during teardown.
        cancelUpload();
        mWebViewTitleListener = null;
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            // Taken out of this frame before destroy as part of the teardown order.
            removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
