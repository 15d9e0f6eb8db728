/*
 * Loads a URL into an ImageView with Glide, keeping both the original data and the transformed
 * image in the disk cache.
 */
package com.alnolio.pitaya.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    private GlideUtils() {
    }

    /**
     * 加载网络图片到 ImageView; 页面已经销毁时不加载
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide refuses to start a load for a destroyed Activity, so the call returns early
        // instead.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
