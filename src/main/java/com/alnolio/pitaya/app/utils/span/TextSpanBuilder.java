/*
 * Builds a styled string piece by piece: each append records where the new piece starts, and each
 * styling call attaches a span from that start to the current end. Styling therefore always
 * targets the most recent piece, and build hands out the builder itself rather than a copy.
 */
package com.alnolio.pitaya.app.utils.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

/**
 * 富文本构建: create/append 加入一段文字, 之后的样式方法只作用于最后加入的那一段。
 * <pre>
 * TextSpanBuilder.create("购买课程 ").append("99.0").sizeInPx(44).append("元").build();
 * </pre>
 */
public class TextSpanBuilder {

    /**
     * Holds every piece and span; since build returns this same object, later calls on the builder
     * also change text already handed out.
     */
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * 最后加入的一段文字的起始位置
     */
    private int mStart;

    private TextSpanBuilder(CharSequence text) {
        // The first piece goes through append so it sets mStart like any other; e.g. create("ab")
        // sets mStart 0, then append("cd") sets mStart 2 and a following color covers 2..4.
        append(text);
    }

    public static TextSpanBuilder create(CharSequence text) {
        return new TextSpanBuilder(text);
    }

    /**
     * 加入一段文字, null 按空串处理
     */
    public TextSpanBuilder append(CharSequence text) {
        mStart = mBuilder.length();
        // A null piece is appended as an empty one and still moves mStart to the current end.
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    /**
     * 文字颜色
     */
    public TextSpanBuilder foregroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /**
     * 文字大小(px)
     */
    public TextSpanBuilder sizeInPx(int size) {
        return span(new AbsoluteSizeSpan(size));
    }

    /**
     * 删除线
     */
    public TextSpanBuilder strikeThrough() {
        return span(new StrikethroughSpan());
    }

    /**
     * 点击事件, TextView 需要设置 LinkMovementMethod 才能响应
     */
    public TextSpanBuilder click(ClickableSpan clickableSpan) {
        return span(clickableSpan);
    }

    /**
     * 给最后一段文字加上任意 span(如图片 span); null 时不加
     */
    public TextSpanBuilder span(Object what) {
        if (what != null) {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later from growing into this span, so each
            // span stays on its own piece.
            mBuilder.setSpan(what, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return mBuilder;
    }
}
