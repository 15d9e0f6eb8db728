/*
 * Shows a bundled HTML page in a Tencent SDK WebView with JavaScript on, and exposes a bridge
 * named verifiedAction whose postMessage method logs whatever string the page sends.
 */
package com.work.srjy.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.work.srjy.R;

public class CodeActivity extends Activity {

    WebView myWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        myWebView = findViewById(R.id.web_view);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl("file:///android_asset/code.html");
        // Page script calls verifiedAction.postMessage(text); only methods marked
        // @JavascriptInterface are reachable from JavaScript.
        myWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String result) {
                Log.d("tag", result);
            }
        }, "verifiedAction");
    }
}
