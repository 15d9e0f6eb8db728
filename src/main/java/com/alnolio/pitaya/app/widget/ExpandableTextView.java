/*
 * Shows long styled text either collapsed to a fixed number of lines with a clickable expand tip,
 * or in full with a clickable collapse tip. Both modes measure candidate texts with StaticLayout
 * at the width given to initWidth minus horizontal padding. The tips are ButtonSpans whose
 * handlers switch to the other mode with the saved original text, and onTouchEvent dispatches
 * those clicks itself without a movement method.
 */
package com.alnolio.pitaya.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alnolio.pitaya.R;

/**
 * 可展开/收起的文字, 与 ExpandTextView 相同的做法, 但保留文字里的样式和点击 span。
 * 收起时超过 maxLines 行的部分截掉, 末尾加 "..." 和可点击的展开提示; 展开后末尾是收起提示。
 * 需要先 initWidth 给出排版宽度。
 */
@SuppressLint("AppCompatCustomView")
public class ExpandableTextView extends TextView {

    private static final String ELLIPSIS = "...";

    /**
     * Measuring width; stays 0 until initWidth is called.
     */
    private int initWidth = 0;
    private int mMaxLines = 3;
    private String mTipExpand = "  展开";
    private String mTipClose = "  收起";
    /**
     * Full text kept between mode switches so each tip can rebuild the other mode.
     */
    private CharSequence mOriginText = "";

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Remembered so setCloseText can reapply the limit after setExpandText lifted it.
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    /**
     * 展开提示的文字
     */
    public void resetTipWord(String tipWord) {
        mTipExpand = tipWord;
    }

    /**
     * 显示收起状态
     */
    public void setCloseText(CharSequence allText) {
        mOriginText = allText == null ? "" : allText;
        // Restores the line limit that setExpandText replaced with Integer.MAX_VALUE.
        super.setMaxLines(mMaxLines);
        Layout layout = createWorkingLayout(mOriginText);
        // Text that already fits is shown as it is, with no ellipsis or tip.
        if (layout.getLineCount() <= mMaxLines) {
            setText(mOriginText);
                return;
        }
        // Offset just past the last allowed line; e.g. maxLines 3 uses the end of line index 2.
        int end = layout.getLineEnd(mMaxLines - 1);
        // Whitespace or a newline at the cut is dropped so the ellipsis follows the last visible
        // character.
        CharSequence subText = trimEnd(mOriginText.subSequence(0, end));
        // 每次去掉末尾一个字, 直到 "截断文字 + ... + 展开提示" 不超过 maxLines 行
        while (subText.length() > 0
                && createWorkingLayout(new SpannableStringBuilder(subText).append(ELLIPSIS).append(mTipExpand)).getLineCount() > mMaxLines) {
            // An empty subText ends the loop even when the ellipsis and tip alone would not fit.
            subText = subText.subSequence(0, subText.length() - 1);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(subText).append(ELLIPSIS);
        // The tip is a separate SpannableString so only it carries the click span, while
        // subSequence keeps the original spans on the kept text.
        builder.append(createTip(mTipExpand, true));
        setText(builder);
    }

    /**
     * 显示展开状态: 全部文字加收起提示; 提示放不下时另起一行
     */
    public void setExpandText(CharSequence allText) {
        mOriginText = allText == null ? "" : allText;
        // No line limit while expanded.
        super.setMaxLines(Integer.MAX_VALUE);
        SpannableStringBuilder builder = new SpannableStringBuilder(mOriginText);
        // Compares line counts with and without the tip: e.g. 4 lines that become 5 with the tip
        // appended means the tip would wrap, so it gets a line of its own.
        if (createWorkingLayout(new SpannableStringBuilder(mOriginText).append(mTipClose)).getLineCount()
                > createWorkingLayout(mOriginText).getLineCount()) {
            builder.append("\n");
        }
        builder.append(createTip(mTipClose, false));
        setText(builder);
    }

    private SpannableString createTip(String tip, final boolean expand) {
        SpannableString span = new SpannableString(tip);
        // The lambda captures expand and reads mOriginText at click time, so each tip toggles to
        // the other mode.
        span.setSpan(new ButtonSpan(getContext(), v -> {
            if (expand) {
                setExpandText(mOriginText);
            } else {
                setCloseText(mOriginText);
            }
        }, R.color.colorAccent), 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    private Layout createWorkingLayout(CharSequence workingText) {
        // Padding is removed because the StaticLayout width is the text area only; negative
        // results clamp to 0.
        int width = Math.max(0, initWidth - getPaddingLeft() - getPaddingRight());
        return new StaticLayout(workingText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    /**
     * 只处理落在点击 span 上的触摸(抬起时触发点击), 其他触摸照常交给父控件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        Layout layout = getLayout();
        int action = event.getActionMasked();
        if (text instanceof Spanned && layout != null
                && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
            // Touch coordinates are moved into layout space by removing padding and adding scroll.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Spans at the touched character offset; the first one returned receives the click.
            ClickableSpan[] links = ((Spanned) text).getSpans(off, off, ClickableSpan.class);
            if (links.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(this);
                }
                // DOWN and UP on a span are both consumed so the view's own click handling does
                // not also run; only UP fires onClick.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
