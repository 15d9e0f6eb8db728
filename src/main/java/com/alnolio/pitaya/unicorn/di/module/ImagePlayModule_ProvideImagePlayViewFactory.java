/*
 * Exposes the ImagePlayContract.View held by an ImagePlayModule. get calls the module on each
 * request and null-checks the result, create builds a factory, and the static proxy calls the
 * module directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagePlayModule_ProvideImagePlayViewFactory implements Factory<ImagePlayContract.View> {
    private final ImagePlayModule module;

    public ImagePlayModule_ProvideImagePlayViewFactory(ImagePlayModule module) {
        this.module = module;
    }

    @Override
    public ImagePlayContract.View get() {
        // A null view yields NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideImagePlayView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImagePlayContract.View> create(ImagePlayModule module) {
        return new ImagePlayModule_ProvideImagePlayViewFactory(module);
    }

    public static ImagePlayContract.View proxyProvideImagePlayView(ImagePlayModule instance) {
        return instance.provideImagePlayView();
    }
}
