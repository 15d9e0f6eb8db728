/*
 * Paints a percentage label beside the fill of a standard ProgressBar. setProgress recomputes the
 * label text and fill ratio, and onDraw draws that label after the bar.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {

    private Paint mPaint;
    private String text;
    private float rate;

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextProgressBar(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFF58B8A1);

    }

    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);
        super.setProgress(progress);
    }

    private void setText(int progress) {
        // Example: progress 37 with max 100 gives rate 0.37 and text "37%"; the percentage is
        // truncated, not rounded.
        float rate = (float)progress * 1 / (float)this.getMax();
        this.rate = rate;
        int intRate = (int)(rate * 100);
        this.text = String.valueOf(intRate) + "%";
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);

        // Ends the label at the fill's edge. At rate 0 this would put it left of the bar, so it is
        // moved to x = 0.
        int x = (int)(getWidth() * rate) - rect.right;

        if (rate == 0) {//游标为0时坐标
            x = (int)(getWidth() * rate);
        }

        // rect.top is negative for glyphs above the baseline, so the baseline lands above the
        // vertical centre by roughly the text height.
        int y = getHeight() / 2 + rect.top;

        mPaint.setTextSize(sp2px(12));
        canvas.drawText(text, x, y, mPaint);
    }

    /**
     * Example: 12sp at scaledDensity 2.0 gives 24.5, truncated to 24 px; the added 0.5 makes it
     * round to nearest.
     */
    protected int sp2px(float spVal) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int)(spVal * scale + 0.5f);
    }
}
