/* Stand-in for MultipleStatusView (com.classic.common): written from this app's callers. */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout with four states, one shown at a time: content (the children written inside it), loading,
 * empty and error. The state views are built on first use: from the layouts named by the XML
 * attributes loadingView / emptyView / errorView if given, otherwise a spinner or a centred text.
 */
public class MultipleStatusView extends RelativeLayout {

    private final List<View> mContentViews = new ArrayList<>();
    private int mLoadingLayoutId;
    private int mEmptyLayoutId;
    private int mErrorLayoutId;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are matched by bare name and read only as direct resource references, so
        // values given through a style or theme are ignored, unlike the library, which reads them
        // as styled attributes.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("loadingView".equals(name)) {
                    mLoadingLayoutId = attrs.getAttributeResourceValue(i, 0);
                } else if ("emptyView".equals(name)) {
                    mEmptyLayoutId = attrs.getAttributeResourceValue(i, 0);
                } else if ("errorView".equals(name)) {
                    mErrorLayoutId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
    }

    public void showContent() {
        showOnly(null);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            // With no layout attribute given, this stub uses a bare ProgressBar here and a centred
            // text for empty and error, unlike the library, which falls back to its own bundled
            // layouts.
            mLoadingView = mLoadingLayoutId != 0 ? inflate(mLoadingLayoutId) : new ProgressBar(getContext());
            addStatusView(mLoadingView);
        }
        showOnly(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = mEmptyLayoutId != 0 ? inflate(mEmptyLayoutId) : text("暂无数据");
            addStatusView(mEmptyView);
        }
        showOnly(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = mErrorLayoutId != 0 ? inflate(mErrorLayoutId) : text("加载失败");
            addStatusView(mErrorView);
        }
        showOnly(mErrorView);
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    private TextView text(String value) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xff999999);
        textView.setText(value);
        return textView;
    }

    private void addStatusView(View view) {
        LayoutParams params = view.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) view.getLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(view, params);
    }

    /** Shows the given status view (null: the content) and hides everything else. */
    private void showOnly(View statusView) {
        for (View content : mContentViews) {
            content.setVisibility(statusView == null ? VISIBLE : GONE);
        }
        View[] statusViews = {mLoadingView, mEmptyView, mErrorView};
        for (View view : statusViews) {
            if (view != null) {
                view.setVisibility(view == statusView ? VISIBLE : GONE);
            }
        }
    }
}
