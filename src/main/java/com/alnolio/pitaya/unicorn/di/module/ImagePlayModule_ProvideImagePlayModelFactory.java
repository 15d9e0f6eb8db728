/*
 * Yields the ImagePlayContract.Model binding by drawing an ImagePlayModel from the stored provider
 * on each get and passing it through the module's provide method. The constructor and create only
 * store references, so the model is resolved lazily.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.ImagePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePlayModule_ProvideImagePlayModelFactory implements Factory<ImagePlayContract.Model> {
    private final ImagePlayModule module;
    private final Provider<ImagePlayModel> modelProvider;

    public ImagePlayModule_ProvideImagePlayModelFactory(ImagePlayModule module, Provider<ImagePlayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ImagePlayContract.Model get() {
        // Order matters: the provider is called first, then the module, then the null check, which
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideImagePlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImagePlayContract.Model> create(ImagePlayModule module, Provider<ImagePlayModel> modelProvider) {
        return new ImagePlayModule_ProvideImagePlayModelFactory(module, modelProvider);
    }

    /**
     * Bypasses both the provider and the null check.
     */
    public static ImagePlayContract.Model proxyProvideImagePlayModel(ImagePlayModule instance, ImagePlayModel model) {
        return instance.provideImagePlayModel(model);
    }
}
