/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads images through the strategy that the app configured.
 */
@Singleton
public final class ImageLoader {

    @Nullable
    private final BaseImageLoaderStrategy mStrategy;

    @Inject
    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy,
                "Set a BaseImageLoaderStrategy with GlobalConfigModule.Builder#imageLoaderStrategy");
        mStrategy.loadImage(context, config);
    }
}
