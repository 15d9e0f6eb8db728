/*
 * Resizes a bitmap to an exact pixel size, scaling each axis on its own, so the aspect ratio is
 * not kept.
 */
package com.alnolio.pitaya.app.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片处理
 */
public class PhotoUtils {

    private PhotoUtils() {
    }

    /**
     * 把图片缩放到指定宽高(px)
     */
    public static Bitmap imageScale(Bitmap bitmap, int dstWidth, int dstHeight) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        float scaleWidth = ((float) dstWidth) / srcWidth;
        float scaleHeight = ((float) dstHeight) / srcHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // For example, 400x200 to 100x100 uses factors 0.25 and 0.5; true turns on bilinear
        // filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
    }
}
