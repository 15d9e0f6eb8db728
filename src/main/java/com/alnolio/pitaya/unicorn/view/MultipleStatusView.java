/*
 * Wraps the views inflated as its children and switches the layout between showing them and one of
 * three overlay states: loading, empty or error. Each show method sets mViewStatus, creates its
 * status view on first use, then calls showViewByStatus, which makes the view for the current
 * status visible and sets the others to GONE. Status views are added after inflation, so they are
 * drawn above the content and are never counted as content.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnolio.pitaya.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多状态布局: wraps the content given in XML and switches between content, loading, empty and
 * error. The three status views are built in code on first use and put over the content; the
 * content children are hidden, not removed, so their state survives a switch. The empty view is
 * the layout of the XML attribute emptyView if given, its hint in empty_view_detail.
 */
public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;

    private static final String DEFAULT_EMPTY_TEXT = "暂无数据";
    private static final String DEFAULT_ERROR_TEXT = "加载失败，点击重试";
    private static final String NO_NETWORK_TEXT = "网络连接不可用，点击重试";

    /**
     * Filled once in onFinishInflate, so only children present when inflation ends are switched as
     * content; views added later by code are not hidden or shown by status changes.
     */
    private final List<View> mContentViews = new ArrayList<>();
    /**
     * Zero means no emptyView attribute was found, and showEmpty then falls back to a plain hint
     * text view.
     */
    private int mEmptyLayoutId;
    private View mLoadingView;
    private View mEmptyView;
    private TextView mErrorView;
    private OnClickListener mOnRetryClickListener;
    private int mViewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are matched by bare name without namespace; if several match, the last one
        // wins, and getAttributeResourceValue gives 0 when the value is not a resource reference.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("emptyView".equals(attrs.getAttributeName(i))) {
                mEmptyLayoutId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Everything inflated from XML is content.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    /**
     * Runs when the error view is clicked; usually shows loading and asks again.
     */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
    }

    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        showViewByStatus();
    }

    public final void showLoading() {
        mViewStatus = STATUS_LOADING;
        // The progress bar is made once and reused; later calls only change its visibility.
        if (mLoadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            mLoadingView = progressBar;
            addView(mLoadingView, params);
        }
        showViewByStatus();
    }

    public final void showEmpty() {
        showEmpty(DEFAULT_EMPTY_TEXT);
    }

    /**
     * @param hint 空页面提示文字
     */
    public final void showEmpty(String hint) {
        mViewStatus = STATUS_EMPTY;
        // The custom layout is inflated with attachToRoot false, so it keeps the layout params of
        // its XML root and is added here without new ones; createHintView adds its own view, which
        // is why the second branch has no addView.
        if (mEmptyView == null && mEmptyLayoutId != 0) {
            mEmptyView = LayoutInflater.from(getContext()).inflate(mEmptyLayoutId, this, false);
            addView(mEmptyView);
        } else if (mEmptyView == null) {
            mEmptyView = createHintView();
        }
        // The hint target is the view itself when it is a TextView, as the default hint view is;
        // otherwise it is the child with id empty_view_detail inside the custom layout.
        TextView hintView = mEmptyView instanceof TextView ? (TextView) mEmptyView : mEmptyView.findViewById(R.id.empty_view_detail);
        // Example: showEmpty(null) shows the same text as showEmpty(). The text is replaced on
        // every call, so a later call with a new hint updates the existing view.
        hintView.setText(hint == null ? DEFAULT_EMPTY_TEXT : hint);
        showViewByStatus();
    }

    public final void showError() {
        showError(false);
    }

    /**
     * @param noNetwork true when the failure is a missing connection, which gets its own hint
     */
    public final void showError(boolean noNetwork) {
        mViewStatus = STATUS_ERROR;
        if (mErrorView == null) {
            mErrorView = createHintView();
            // The wrapper reads mOnRetryClickListener at click time, so a listener set after the
            // first showError still receives clicks, and with none set a click does nothing.
            mErrorView.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            });
        }
        // The text is rewritten on each call, so showError(true) followed by showError() switches
        // back to the general message.
        mErrorView.setText(noNetwork ? NO_NETWORK_TEXT : DEFAULT_ERROR_TEXT);
        showViewByStatus();
    }

    /**
     * Adds the view to this layout as a side effect, filling the whole area with centred text;
     * callers must not add it again.
     */
    private TextView createHintView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(textView, params);
        return textView;
    }

    /**
     * Status views that were never created are still null and are skipped. For example, after
     * showLoading then showContent, only the progress bar and the content views are touched.
     */
    private void showViewByStatus() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(mViewStatus == STATUS_LOADING ? View.VISIBLE : View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mViewStatus == STATUS_EMPTY ? View.VISIBLE : View.GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(mViewStatus == STATUS_ERROR ? View.VISIBLE : View.GONE);
        }
        for (View view : mContentViews) {
            view.setVisibility(mViewStatus == STATUS_CONTENT ? View.VISIBLE : View.GONE);
        }
    }
}
