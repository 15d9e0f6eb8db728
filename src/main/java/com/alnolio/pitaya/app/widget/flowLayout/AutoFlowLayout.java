/*
 * Measures and places child views in left-to-right rows, wrapping when the next child's
 * margin-inclusive width would pass the width left after padding. onMeasure and onLayout apply the
 * same wrapping rule to the non-GONE children, so the measured height matches what onLayout
 * places. The line limit from setSingleLine or setMaxLines cuts both passes at the same child.
 * Each child gets its click handler as it is added, and the position it reports is looked up at
 * click time.
 */
package com.alnolio.pitaya.app.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: 子控件从左到右排列, 一行放不下时换行; 最多显示 maxLines 行, 多出来的子控件不显示。
 * 点击子控件时回调 OnItemClickListener, position 为子控件的序号。
 */
public class AutoFlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * The default is effectively unlimited, and setMaxLines raises any value below 1 to 1, so the
     * layout always allows at least one line.
     */
    private int mMaxLines = Integer.MAX_VALUE;
    /**
     * When true, getLineLimit returns 1 whatever mMaxLines holds, so the stored count is kept and
     * applies again once single-line mode is switched off.
     */
    private boolean mSingleLine;
    private OnItemClickListener mOnItemClickListener;

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 是否只显示一行
     */
    public void setSingleLine(boolean singleLine) {
        mSingleLine = singleLine;
        requestLayout();
    }

    /**
     * 最多显示的行数
     */
    public void setMaxLines(int maxLines) {
        mMaxLines = Math.max(1, maxLines);
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Children added before a listener existed have no click handler yet, so they are bound
        // here, and later children are bound in addView. Passing null binds nothing new, and
        // handlers already attached then do nothing because they re-check the field.
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i));
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The public addView overloads route through this three-argument form, so each child added
        // that way gets its click handler here.
        bindClick(child);
    }

    private void bindClick(final View child) {
        if (mOnItemClickListener == null) {
            return;
        }
        child.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The index is resolved when the click happens, not when the handler is bound, so
                // the reported position stays right after children are inserted or removed before
                // it.
                mOnItemClickListener.onItemClick(indexOfChild(v), v);
            }
        });
    }

    private int getLineLimit() {
        return mSingleLine ? 1 : mMaxLines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no wrap limit, so all visible children fall on one
        // line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lines = 1;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                // Reaching the line limit stops the loop, so later children are not measured and
                // add nothing to width or height; onLayout hides them.
                if (lines >= getLineLimit()) {
                    break;
                }
                lines++;
                totalHeight += lineHeight;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is still open after the loop, also when break cut it, so its height and
        // width are added here; with no visible children both stay 0.
        totalHeight += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);

        // EXACTLY takes the given width; otherwise the widest line plus padding is used, capped by
        // the parent's size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // resolveSize keeps the content height unless the spec is EXACTLY or an AT_MOST limit is
        // smaller.
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right content edge in this view's own coordinates; because x starts at
        // paddingLeft, the wrap test below mirrors lineWidth + childWidth > maxLineWidth in
        // onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > getPaddingLeft() plays the role of lineWidth > 0 in onMeasure, so the first
            // child of a line is placed even when too wide. Once full is set this check is skipped
            // and full never resets, so every later child is hidden even if it would fit.
            if (!full && x > getPaddingLeft() && x + childWidth > maxRight) {
                if (lines >= getLineLimit()) {
                    full = true;
                } else {
                    lines++;
                    x = getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            // Laying these children out to an empty rect, rather than skipping the call, keeps
            // them from showing at bounds left over from an earlier layout.
            if (full) {
                // 超出行数的子控件不显示
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins offset the child inside its slot, while x advances by the full
            // margin-inclusive width.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Together with the two overloads below and checkLayoutParams, this makes every child end
        // up with MarginLayoutParams, which onMeasure and onLayout cast to; params of any other
        // type are converted through generateLayoutParams(LayoutParams).
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
