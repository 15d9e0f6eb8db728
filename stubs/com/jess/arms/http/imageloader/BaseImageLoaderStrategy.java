/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * How images are loaded; the app gives its own (GlobalConfigModule.Builder#imageLoaderStrategy).
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(@Nullable Context ctx, @Nullable T config);

    /**
     * Stops a load and frees what it holds; a strategy that keeps nothing leaves it empty.
     */
    default void clear(@Nullable Context ctx, @Nullable T config) {
    }
}
