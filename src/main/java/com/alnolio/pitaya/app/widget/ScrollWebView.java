/*
 * WebView that sorts each scroll change into three cases: bottom of the page, top, or somewhere
 * between. It reports each case to an optional listener and keeps an isTop flag that callers can
 * poll. The flag is updated even when no listener is set.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alnolio.pitaya.app.widget.x5.X5WebView;

public class ScrollWebView extends X5WebView {
    private boolean isTop = true;
    public ScrollWebView(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context) {
        super(context);
    }

    WebViewScrollListener mWebViewScrollListener;

    public void setWebViewScrollListener(WebViewScrollListener listener) {
        this.mWebViewScrollListener = listener;
    }

    public boolean isTop() {
        return isTop;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
//        t是顶部的距离，ContentHeight和Scale比例的乘积是网页的总高度，getHeight()是这个控件的高度
        float webContent = getContentHeight() * getScale();// webview的高度
        float webNow = getHeight() + getScrollY();//当前webview的高度
        //判断一下是否处于顶部
        isTop = false;
        // The bottom check runs first, so a page that exactly fills the view at scroll 0 counts as
        // the end, not the top, and isTop stays false.
        if (Math.abs(webContent - webNow) < 1) {
            //这里是在网页的最底部，这里添加一些逻辑，进行实现相应的功能，比如说在这里加载更多
            if (mWebViewScrollListener != null) {
                mWebViewScrollListener.onPageEnd(l, t, oldl, oldt);
            }
        } else if (t == 0) {
            //这个是当t的值等于0的时候，去实现相应的效果
            if (mWebViewScrollListener != null) {
                mWebViewScrollListener.onPageTop(l, t, oldl, oldt);
            }
            isTop = true;
        } else {
            //这个是webview在滑动的时候的逻辑
            if (mWebViewScrollListener != null) {
                mWebViewScrollListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    /**
     * Exactly one of these callbacks is called for each scroll change.
     */
    public interface WebViewScrollListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
