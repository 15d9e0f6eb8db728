/*
 * Draws a tag: a background image with a short text centered on it, the whole tag vertically
 * centered on the surrounding text. Sizing and image placement use the same centering math as
 * CenteredImageSpan. draw then paints the tag text inside the same translated canvas, so the text
 * coordinates are relative to the image's bounds.
 */
package com.alnolio.pitaya.app.utils.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * 课程标签 span: 一张标签背景图, 上面居中写标签文字(如 "线上3天"), 整体与文字垂直居中
 */
public class ClassAppointmentSpan extends ImageSpan {

    /**
     * 标签文字大小(sp)
     */
    private static final int TAG_TEXT_SIZE_SP = 10;

    /**
     * Label painted over the image, with its color and pixel size; when the text is null only the
     * image is drawn.
     */
    private final String mTagText;
    private final int mTagTextColor;
    private final float mTagTextSize;

    public ClassAppointmentSpan(Context context, Bitmap bitmap, String text, int textColor) {
        super(context, bitmap);
        mTagText = text;
        mTagTextColor = textColor;
        // The size is TAG_TEXT_SIZE_SP converted with the display's scaled density, so it follows
        // the system font scale and not the size of the host text.
        mTagTextSize = spToPx(context, TAG_TEXT_SIZE_SP);
    }

    public ClassAppointmentSpan(Context context, int resourceId, String text, int textColor) {
        super(context, resourceId);
        mTagText = text;
        mTagTextColor = textColor;
        mTagTextSize = spToPx(context, TAG_TEXT_SIZE_SP);
    }

    /**
     * Same metrics as CenteredImageSpan.getSize: the line is stretched to the image height around
     * the font center, and the width comes from bounds.right.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint between ascent and descent at baseline y, minus half the image height; e.g. y
        // 100, ascent -30, descent 10 gives midline 90, so a 40 px image starts at 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - rect.bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        if (mTagText != null) {
            // A copy of the host paint keeps its typeface and flags, while color, size and
            // alignment change only for the tag.
            Paint textPaint = new Paint(paint);
            textPaint.setColor(mTagTextColor);
            textPaint.setTextSize(mTagTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics tfm = textPaint.getFontMetrics();
            // Baseline that puts the text's vertical center on the image's center: image height
            // 40, ascent -10 and descent 3 give 20 + 3.5 = 23.5. x is the image's horizontal
            // middle because alignment is CENTER.
            float baseline = rect.height() / 2f - (tfm.ascent + tfm.descent) / 2f;
            canvas.drawText(mTagText, rect.width() / 2f, baseline, textPaint);
        }
        canvas.restore();
    }

    private static float spToPx(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
