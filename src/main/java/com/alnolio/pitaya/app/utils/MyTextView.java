/*
 * A text view that removes the extra space a font reserves above the ascent and below the descent.
 * onMeasure shrinks the measured height, and onDraw scrolls the content up so the glyphs sit
 * inside the smaller box.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    /**
     * 纵向居中并去掉字体内边距
     */
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor, the one used when inflating from XML, adds vertical centering and
        // turns off font padding.
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        setIncludeFontPadding(false);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        if (fontMetrics != null) {
            // top lies at or above ascent, so this is the gap above the ascent. For example, top
            // -40 and ascent -35 give a scroll of 5 px, which lifts the text up.
            int scrollY = (int) (fontMetrics.ascent - fontMetrics.top);
            if (getScrollY() != scrollY) {
                setScrollY(scrollY);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        if (fontMetrics != null) {
            // 把行高多出的数值去掉
            int paddintTopAndBottom = (int) Math.abs(fontMetrics.top - fontMetrics.ascent)
                    + (int) Math.abs(fontMetrics.bottom - fontMetrics.descent);
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            if (getText().toString().contains("g")
                    || getText().toString().contains("y")//因为像字母或符号g y p
                    //需要绘制到基线以下，因此需要特殊处理一下
                    || getText().toString().contains("p")) {
                // Text containing g, y or p keeps its room below the baseline. Otherwise a further
                // 10% of the text size is cut, for example 4 px at a 40 px size.
                setMeasuredDimension(width, height - paddintTopAndBottom);
            } else {
                //（因为上面基线以下需要被遮盖）
                setMeasuredDimension(width, height - paddintTopAndBottom - (int) (getTextSize() * 0.1));
            }

        }
    }
}
