/*
 * A Glide bitmap transformation that draws the source into a pooled ARGB_8888 bitmap of the same
 * size. Only a rounded rectangle, inset by margin pixels and with corner radius radius, is filled;
 * the rest stays transparent. equals, hashCode and updateDiskCacheKey all derive from radius and
 * margin, so Glide treats two instances with equal values as the same transformation when caching.
 */
package com.alnolio.pitaya.app.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换: 四个角的半径为 radius(px), 图片四周留出 margin(px) 的透明边
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    private static final String ID = "com.alnolio.pitaya.app.widget.RoundedCornersTransformation." + VERSION;

    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The alpha flag lets the transparent corners and margin stay transparent instead of being
        // treated as opaque.
        bitmap.setHasAlpha(true);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With the shader, each pixel inside the rounded rect is taken from the source at the same
        // coordinates, so the margin crops the edges instead of shrinking the image.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For example, a 100x80 source with margin 4 fills the rect from (4,4) to (96,76).
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Detaches the result from the canvas before it is handed back to Glide.
        canvas.setBitmap(null);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin;
    }

    @Override
    public int hashCode() {
        // Combines ID's hash with weighted radius and margin; for example, radius 10 and margin 2
        // add 10*1000 + 2*100 = 10200.
        return ID.hashCode() + radius * 1000 + margin * 100;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key feeds ID, radius and margin as UTF-8 bytes, the same values that equals
        // compares.
        messageDigest.update((ID + radius + margin).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ")";
    }
}
