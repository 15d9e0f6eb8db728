/* Stand-in for TagTextView (com.xiaozhiguang.views): written from this app's callers. */
package com.xiaozhiguang.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text can start with a tag: {@code setTagAnyway(start, end, text)} shows text
 * with the characters from start to end drawn as a tag, i.e. over the tag background
 * ({@link #setTagsBackgroundStyle}) in the tag's own colour and size.
 */
public class TagTextView extends TextView {

    private int mTagBackgroundRes;
    private Integer mTagTextColor;
    private float mTagTextSizeSp = -1;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Drawable or mipmap resource drawn behind the tag; 0 for none. */
    public void setTagsBackgroundStyle(int resId) {
        mTagBackgroundRes = resId;
    }

    /** Tag text colour as "#RRGGBB" or "#AARRGGBB". */
    public void setTagTextColor(String color) {
        mTagTextColor = Color.parseColor(color);
    }

    /** Tag text size in sp. */
    public void setTagTextSize(float sizeSp) {
        mTagTextSizeSp = sizeSp;
    }

    /** Shows text, drawing its characters from start (inclusive) to end (exclusive) as the tag. */
    public void setTagAnyway(int start, int end, String text) {
        if (text == null) {
            text = "";
        }
        start = Math.max(0, Math.min(start, text.length()));
        end = Math.max(start, Math.min(end, text.length()));
        if (start == end) {
            setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Drawable background = mTagBackgroundRes == 0 ? null
                : getResources().getDrawable(mTagBackgroundRes, getContext().getTheme());
        float size = mTagTextSizeSp > 0
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTagTextSizeSp,
                getResources().getDisplayMetrics())
                : getTextSize();
        int color = mTagTextColor != null ? mTagTextColor : getCurrentTextColor();
        float density = getResources().getDisplayMetrics().density;
        spannable.setSpan(new TagSpan(background, color, size, 3 * density, 1 * density,
                4 * density), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    /** Draws its characters in a box over the background, centred on the line's text. */
    private static class TagSpan extends ReplacementSpan {

        private final Drawable mBackground;
        private final int mColor;
        private final float mSize;
        private final float mPadH;
        private final float mPadV;
        private final float mGap;

        TagSpan(Drawable background, int color, float size, float padH, float padV, float gap) {
            mBackground = background;
            mColor = color;
            mSize = size;
            mPadH = padH;
            mPadV = padV;
            mGap = gap;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(mSize);
            p.setColor(mColor);
            return p;
        }

        private float boxWidth(Paint paint, CharSequence text, int start, int end) {
            return tagPaint(paint).measureText(text, start, end) + 2 * mPadH;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(boxWidth(paint, text, start, end) + mGap);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                         int y, int bottom, Paint paint) {
            Paint p = tagPaint(paint);
            Paint.FontMetrics lineMetrics = paint.getFontMetrics();
            Paint.FontMetrics tagMetrics = p.getFontMetrics();
            float centerY = y + (lineMetrics.ascent + lineMetrics.descent) / 2f;
            float half = (tagMetrics.descent - tagMetrics.ascent) / 2f + mPadV;
            float width = boxWidth(paint, text, start, end);
            if (mBackground != null) {
                mBackground.setBounds(Math.round(x), Math.round(centerY - half),
                        Math.round(x + width), Math.round(centerY + half));
                mBackground.draw(canvas);
            }
            float baseline = centerY - (tagMetrics.ascent + tagMetrics.descent) / 2f;
            canvas.drawText(text, start, end, x + mPadH, baseline, p);
        }
    }
}
