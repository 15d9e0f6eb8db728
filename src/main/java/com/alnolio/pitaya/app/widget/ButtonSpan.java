/*
 * Clickable text span drawn in a color resource without underline that forwards clicks to an
 * ordinary View.OnClickListener.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 像按钮一样的文字: 指定颜色、没有下划线, 点击时回调 onClickListener
 */
public class ButtonSpan extends ClickableSpan {

    private final View.OnClickListener onClickListener;
    private final Context context;
    private final int colorId;

    public ButtonSpan(Context context, View.OnClickListener onClickListener, int colorId) {
        this.onClickListener = onClickListener;
        this.context = context;
        this.colorId = colorId;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The color is resolved from the resource through the stored context on every draw-state
        // update; the parent's link color is not used because super is not called.
        ds.setColor(ContextCompat.getColor(context, colorId));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null listener makes the click do nothing.
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
    }
}
