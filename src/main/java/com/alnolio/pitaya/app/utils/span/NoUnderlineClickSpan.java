/*
 * Clickable span whose only drawing change is switching off the underline; subclasses supply
 * onClick.
 */
package com.alnolio.pitaya.app.utils.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * 没有下划线的点击 span; 文字颜色不变(由 ForegroundColorSpan 等决定), 使用时实现 onClick
 */
public abstract class NoUnderlineClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The parent's drawing is not called, so its link color is never applied.
        ds.setUnderlineText(false);
    }
}
