/*
 * Shows a page from the API base URL in a square, borderless window and hands whatever the page
 * posts back to the caller as the activity result. onCreate inflates the layout and creates a
 * CustomWebView. It then calls init to size the window and attach the hidden web view beside a
 * loading indicator, and initWebView loads the page and registers three script bridges. The
 * "loadAction" bridge resizes the web view to the size the page reports and swaps it in for the
 * indicator. "verifiedAction" and "errorAction" both return the raw message in the "retJson" extra
 * with RESULT_OK and finish. The back key finishes with RESULT_CANCELED, and onDestroy detaches
 * and destroys the web view.
 */
package com.alnolio.pitaya.code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.Api;

import me.jessyan.autosize.internal.CancelAdapt;

public class CodeVerifyActivity extends AppCompatActivity implements CancelAdapt {

    CustomWebView webview;
    private RelativeLayout loadingView;

    private void initWebView() {
        webview.loadUrl(Api.URL + "/srjy/code.html");
        // Returning true after loading the URL in the same view keeps every navigation inside this
        // web view, so no other app is asked to open it.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = webview.getSettings();
        // Script must be enabled for the page to reach the bridge objects registered below.
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        webview.getSettings().setBuiltInZoomControls(true);//设置显示缩放按钮

        // Page scripts see this object as verifiedAction and can call only its
        // @JavascriptInterface methods; those calls arrive on a WebView background thread, not the
        // UI thread.
        webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String msg) {
                Intent returnIntent_1 = new Intent();
                returnIntent_1.putExtra("retJson", msg);
                setResult(Activity.RESULT_OK, returnIntent_1);
                finish();
            }

        }, "verifiedAction");
        webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String msg) {
                // The message must be JSON holding an sdkView object with both width and height,
                // because the Integer values are unboxed into int and a missing field throws here.
                final JSONObject sdkView = JSON.parseObject(msg).getJSONObject("sdkView");
                final int width = sdkView.getInteger("width");
                final int height = sdkView.getInteger("height");
                // Layout and visibility changes have to be posted to the UI thread because
                // postMessage runs off it.
                CodeVerifyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        float density = CodeVerifyActivity.this.getResources().getDisplayMetrics().density;
                        DisplayMetrics dm = new DisplayMetrics();
                        CodeVerifyActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        float scaledDensity = dm.density;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webview.getLayoutParams();
                        // The page reports sizes in density-independent units, so they are scaled
                        // to pixels; for example, width 360 at density 2.0 becomes 720 px.
                        layoutParams.height = (int) (height * scaledDensity);
                        layoutParams.width = (int) (width * scaledDensity);
                        webview.setLayoutParams(layoutParams);
                        webview.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                });
                Log.d("tag", msg.toString());
            }

        }, "loadAction");
        // Behaves exactly like verifiedAction, so the caller can tell success from error only by
        // the contents of retJson.
        webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String msg) {
                Intent returnIntent_1 = new Intent();
                returnIntent_1.putExtra("retJson", msg);
                setResult(Activity.RESULT_OK, returnIntent_1);
                finish();
            }

        }, "errorAction");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tcaptcha_popup);
        RelativeLayout webviewContanner = findViewById(R.id.tcaptcha_container);
        webview = new CustomWebView(this);
        webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        loadingView = findViewById(R.id.tcaptcha_indicator_layout);
        // The indicator size that init returns is not used here.
        init(this, getWindow(), webviewContanner, loadingView, webview);
        initWebView();
    }

    private static final float MAX_SIZE = 400f;
    private static final float MAX_SCREEN_PERCENT = 0.9f;
    private static final float CORNER_RADIUS = 3f;
    // 蒙层icon的大小
    private static final int ICON_WIDTH_DP = 52;
    // 蒙层的大小
    private static final int INDICATOR_SIZE = 140;

    /**
     * Makes the window a transparent square of getSize pixels and adds the web view invisible,
     * centred and filling the container. It makes the indicator 140 dp square and gives the web
     * view the same square size plus a 3 dp corner radius for its clipping. It returns
     * INDICATOR_SIZE in dp, not pixels.
     */
    public static int init(Context context, Window dialogWindow, RelativeLayout webviewContanner, RelativeLayout indicatorLayout, CustomWebView webView) {
        float density = context.getResources().getDisplayMetrics().density;
        int defaultDialogSize = getSize(context, density);
        // A fully transparent background leaves only the rounded web view and the indicator
        // visible over the screen.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x0));
        // webview 初始隐藏，直到页面准备好
        webView.setVisibility(View.INVISIBLE);
        // 添加 webview 到 root 视图中
        RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        webviewContanner.addView(webView, webViewLayoutParams);

        // 设置 indicatorview 的宽高
        ViewGroup.LayoutParams indicatorViewLayoutParams = indicatorLayout.getLayoutParams();
        // For example, at density 3.0 the indicator becomes 420 by 420 px.
        indicatorViewLayoutParams.width = indicatorViewLayoutParams.height = (int) (INDICATOR_SIZE * density);
        indicatorLayout.setLayoutParams(indicatorViewLayoutParams);

        //设置indicatorview的icon
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (ICON_WIDTH_DP * density), (int) (ICON_WIDTH_DP * density));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = defaultDialogSize;
        p.height = defaultDialogSize;
        dialogWindow.setAttributes(p);
        // 设置webview 圆角试图的大小
        webView.init(defaultDialogSize, defaultDialogSize, density * CORNER_RADIUS);
        return INDICATOR_SIZE;
    }

    /**
     * Returns 90% of the shorter screen side in pixels, capped at 400 dp, or 300 dp if reading the
     * metrics throws. For example, 1080x2340 at density 3 is portrait, giving 972 px, which is
     * under the 1200 px cap. A 1600x2560 screen at density 2 gives 1440 px, which is capped to
     * 800.
     */
    public static int getSize(Context context, float density) {
        int defaultDialogSize = (int) (300f * density);
        try {
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
            if (widthPixels < heightPixels) {
                // 竖屏
                defaultDialogSize = (int) (MAX_SCREEN_PERCENT * widthPixels);
            } else {
                // 横屏
                defaultDialogSize = (int) (MAX_SCREEN_PERCENT * heightPixels);
            }
            if (defaultDialogSize > MAX_SIZE * density) {
                // 设置窗口的大小最大值
                defaultDialogSize = (int) (MAX_SIZE * density);
            }
        } catch (Exception ignore) {
        }
        return defaultDialogSize;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the activity with RESULT_CANCELED and no data, yet the key event is still
        // passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The view is removed from its parent before destroy(). Nulling the field makes a
            // second pass skip this block.
            if (webview != null) {
                if (webview.getParent() != null) {
                    ((ViewGroup) webview.getParent()).removeView(webview);
                }
                webview.removeAllViews();
                webview.destroy();
                webview = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
