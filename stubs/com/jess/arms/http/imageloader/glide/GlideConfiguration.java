/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;

/**
 * The app's Glide module, from which Glide's annotation processor generates GlideArms and
 * GlideRequests. Images are cached on disk in the app's cache directory, folder "Glide".
 */
@GlideModule(glideName = "GlideArms")
public class GlideConfiguration extends AppGlideModule {

    private static final int IMAGE_DISK_CACHE_MAX_SIZE = 100 * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        File cacheDirectory = new File(ArmsUtils.obtainAppComponentFromContext(context).cacheFile(), "Glide");
        builder.setDiskCache(new DiskLruCacheFactory(cacheDirectory.getAbsolutePath(), IMAGE_DISK_CACHE_MAX_SIZE));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
