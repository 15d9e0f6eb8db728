/*
 * Shows a fixed web page in a WebView with JavaScript enabled and the app cache off. Every link
 * the page follows loads in the same view. The page takes no injected dependencies.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

public class WebViewActivity extends MySupportActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        //加载需要显示的网页
        webView.loadUrl("https://marketing.example/#/index?wmzxAppId=YOUR_APP_ID&phone=10000000000");
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(false);
        // JavaScript has to be on for script-driven pages to run.
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //加载URL
                view.loadUrl(url);
                return true;
            }
        });
        // The chrome client receives progress updates but does nothing with them.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }
}
