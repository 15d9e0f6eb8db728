/*
 * ClassAppointmentSpan with no behavior of its own; both constructors pass straight through, so
 * sizing, centering and tag text drawing all come from the parent.
 */
package com.alnolio.pitaya.app.utils.span;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 大班课的线上/线下天数标签, 画法与 ClassAppointmentSpan 相同
 */
public class LargeClassSpan extends ClassAppointmentSpan {

    public LargeClassSpan(Context context, Bitmap bitmap, String text, int textColor) {
        super(context, bitmap, text, textColor);
    }

    public LargeClassSpan(Context context, int resourceId, String text, int textColor) {
        super(context, resourceId, text, textColor);
    }
}
