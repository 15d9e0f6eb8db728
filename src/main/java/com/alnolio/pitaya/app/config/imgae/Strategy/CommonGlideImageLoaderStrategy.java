package com.alnolio.pitaya.app.config.imgae.Strategy;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;

/**
 * Loads CommonImageConfigImpl with Glide: the url into the image view, with the placeholder shown
 * while loading and on failure, and the result cached on disk. Loads for a finishing activity are
 * skipped, since Glide refuses a destroyed one.
 */
public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, CommonImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(ctx)
                .load(config.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, CommonImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        Glide.with(ctx.getApplicationContext()).clear(config.getImageView());
    }
}
