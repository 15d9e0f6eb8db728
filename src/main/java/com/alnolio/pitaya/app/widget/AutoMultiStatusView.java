/*
 * Switches a container between its inflated content and three status screens (loading, empty,
 * error) that are built lazily as full-size children. onFinishInflate records the original
 * children as content; every show method ends in showOnly, which hides all but one target and
 * shows content only when the target is null. Status screens built here share a tag and a
 * LinearLayout shape so gravity changes can find them, and click listeners set before or after a
 * screen exists are carried over to it.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 多状态布局(AutoLayout 版): 内容、加载中、空数据、错误四种状态, 同一时间只显示一种。
 * 布局里写在本控件下面的子控件就是内容; 加载中、空数据和错误的视图在第一次显示时创建,
 * 空数据视图也可以用 showEmpty(layoutId, params) 换成自己的布局。
 */
public class AutoMultiStatusView extends AutoRelativeLayout {

    private static final String DEFAULT_EMPTY_TIPS = "暂无数据";
    private static final String DEFAULT_ERROR_TIPS = "加载失败，点击重试";

    /**
     * 本控件创建的状态视图的标记
     */
    private static final Object STATUS_TAG = new Object();

    /**
     * Filled once in onFinishInflate; views added later, including the status screens, are not in
     * it, so showOnly never treats them as content.
     */
    private final List<View> mContentViews = new ArrayList<>();

    private View mLoadingView;
    /**
     * 当前的空数据视图, showEmpty 之后才有
     */
    private View mEmptyView;
    private View mErrorView;
    private TextView mErrorTipsView;

    /**
     * Tip used when the default empty screen is built; kept so a setEmptyViewTips call made before
     * the first showEmpty still takes effect.
     */
    private String mEmptyTips = DEFAULT_EMPTY_TIPS;
    /**
     * Both flags are read when the default empty or error screen is created; their setters also
     * restyle a screen that already exists.
     */
    private boolean mEmptyGravityTop;
    private boolean mErrorGravityTop;

    /**
     * Retry covers both the empty and error screens; reload, when set, takes precedence on the
     * error screen only.
     */
    private OnClickListener mOnRetryClickListener;
    private OnClickListener mReloadOnClickListener;

    public AutoMultiStatusView(Context context) {
        super(context);
    }

    public AutoMultiStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoMultiStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Runs after the XML children are attached and before any status screen is added, so at
        // this point every child is content.
        super.onFinishInflate();
        // 布局里的子控件都是内容
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
    }

    /**
     * 当前的空数据视图, 第一次 showEmpty 之前为 null
     */
    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * 显示内容
     */
    public void showContent() {
        // A null target means content visible and every existing status screen GONE.
        showOnly(null);
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        // Built on first call with a centered ProgressBar; MATCH_PARENT lets it fill the container
        // while the content is GONE.
        if (mLoadingView == null) {
            LinearLayout layout = createStatusLayout(false);
            layout.addView(new ProgressBar(getContext()));
            mLoadingView = layout;
            addView(mLoadingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showOnly(mLoadingView);
    }

    /**
     * 显示默认的空数据视图
     */
    public void showEmpty() {
        // Built only if no empty screen exists yet, so a custom one from showEmpty(layoutId,
        // params) is reused rather than replaced by the default.
        if (mEmptyView == null) {
            LinearLayout layout = createStatusLayout(mEmptyGravityTop);
            layout.addView(createTipsView(mEmptyTips));
            setEmptyView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showOnly(mEmptyView);
    }

    /**
     * 用指定布局作为空数据视图并显示
     */
    public void showEmpty(int layoutId, ViewGroup.LayoutParams layoutParams) {
        // attachToRoot is false because setEmptyView adds the view itself with the given params
        // after removing the previous empty screen, so each call replaces it.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        setEmptyView(view, layoutParams);
        showOnly(mEmptyView);
    }

    /**
     * 显示错误视图
     */
    public void showError() {
        if (mErrorView == null) {
            LinearLayout layout = createStatusLayout(mErrorGravityTop);
            mErrorTipsView = createTipsView(DEFAULT_ERROR_TIPS);
            layout.addView(mErrorTipsView);
            // The handler reads the listener fields at click time, so listeners set after the
            // error screen exists still work; reload wins over retry.
            layout.setOnClickListener(v -> {
                if (mReloadOnClickListener != null) {
                    mReloadOnClickListener.onClick(v);
                } else if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            });
            mErrorView = layout;
            addView(mErrorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showOnly(mErrorView);
    }

    /**
     * 显示错误视图, 提示文字为 msg
     */
    public void showErrorMsg(String msg) {
        showError();
        // showError guarantees mErrorTipsView exists, so the text can be set even on the very
        // first call.
        mErrorTipsView.setText(msg);
    }

    /**
     * 空数据视图的提示文字(视图里的第一个 TextView)
     */
    public void setEmptyViewTips(String tips) {
        mEmptyTips = tips;
        if (mEmptyView != null) {
            // For a custom layout the first TextView found depth-first gets the text; if there is
            // none only mEmptyTips changes.
            TextView textView = findFirstTextView(mEmptyView);
            if (textView != null) {
                textView.setText(tips);
            }
        }
    }

    /**
     * 默认空数据视图的内容靠上显示
     */
    public void setEmptyGravityTop() {
        mEmptyGravityTop = true;
        // Only screens built by createStatusLayout carry STATUS_TAG; a custom inflated empty view
        // is left as it is.
        if (mEmptyView instanceof LinearLayout && mEmptyView.getTag() == STATUS_TAG) {
            applyGravity((LinearLayout) mEmptyView, true);
        }
    }

    /**
     * 错误视图的内容靠上显示
     */
    public void setErrorGravityTop() {
        mErrorGravityTop = true;
        if (mErrorView != null) {
            // mErrorView is only ever assigned a layout from createStatusLayout, so this cast
            // holds.
            applyGravity((LinearLayout) mErrorView, true);
        }
    }

    /**
     * 点击空数据视图或错误视图时回调
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
        if (mEmptyView != null) {
            // Only the empty screen gets the listener directly; the error screen reads
            // mOnRetryClickListener inside its own handler.
            mEmptyView.setOnClickListener(listener);
        }
    }

    /**
     * 点击错误视图(重新加载)时回调
     */
    public void setReloadOnClickListener(OnClickListener listener) {
        mReloadOnClickListener = listener;
    }

    /**
     * Removes the old empty view before adding the new one so there is at most one empty screen
     * child, and copies the retry listener onto the new view.
     */
    private void setEmptyView(View view, ViewGroup.LayoutParams layoutParams) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = view;
        if (mOnRetryClickListener != null) {
            mEmptyView.setOnClickListener(mOnRetryClickListener);
        }
        addView(mEmptyView, layoutParams);
    }

    /**
     * 只显示 target 这一种状态; target 为 null 时显示内容
     */
    private void showOnly(View target) {
        for (View content : mContentViews) {
            // Content views are toggled as one group; each status screen not equal to target
            // becomes GONE.
            content.setVisibility(target == null ? VISIBLE : GONE);
        }
        setStatusVisible(mLoadingView, target);
        setStatusVisible(mEmptyView, target);
        setStatusVisible(mErrorView, target);
    }

    private static void setStatusVisible(View view, View target) {
        if (view != null) {
            view.setVisibility(view == target ? VISIBLE : GONE);
        }
    }

    private LinearLayout createStatusLayout(boolean gravityTop) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setTag(STATUS_TAG);
        // Clickable so the screen takes touches itself even when no click listener is set.
        layout.setClickable(true);
        applyGravity(layout, gravityTop);
        return layout;
    }

    private void applyGravity(LinearLayout layout, boolean gravityTop) {
        if (gravityTop) {
            layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // Top mode puts the content 80dp below the top edge; the else branch resets padding so
            // switching back to center does not keep the offset.
            layout.setPadding(0, dp(80), 0, 0);
        } else {
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(0, 0, 0, 0);
        }
    }

    private TextView createTipsView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Depth-first, a view before its children and children in index order; returns null when no
     * TextView exists.
     */
    private static TextView findFirstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findFirstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int dp(int value) {
        // Truncates toward zero; e.g. 80 at density 1.5 gives 120 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
