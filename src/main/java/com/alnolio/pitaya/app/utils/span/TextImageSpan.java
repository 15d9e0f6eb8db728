/*
 * ClassAppointmentSpan that takes an online/offline flag instead of a color and turns it into one
 * of two color resources before calling the parent constructor.
 */
package com.alnolio.pitaya.app.utils.span;

import android.content.Context;
import android.graphics.Bitmap;

import com.alnolio.pitaya.R;

/**
 * 班级上课方式标签: 文字颜色由线上(红)/线下(蓝)决定, 画法与 ClassAppointmentSpan 相同
 */
public class TextImageSpan extends ClassAppointmentSpan {

    public TextImageSpan(Context context, Bitmap bitmap, String text, boolean isOnLine) {
        super(context, bitmap, text, getTextColor(context, isOnLine));
    }

    public TextImageSpan(Context context, int resourceId, String text, boolean isOnLine) {
        super(context, resourceId, text, getTextColor(context, isOnLine));
    }

    /**
     * Static because it runs inside the argument list of super(...), before the instance exists;
     * true picks colorFF4B61, false picks color4E6EF2.
     */
    private static int getTextColor(Context context, boolean isOnLine) {
        return context.getResources().getColor(isOnLine ? R.color.colorFF4B61 : R.color.color4E6EF2);
    }
}
