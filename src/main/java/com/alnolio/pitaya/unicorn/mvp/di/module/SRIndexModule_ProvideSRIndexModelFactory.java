/*
 * Provides SRIndexContract.Model: get() asks modelProvider for an SRIndexModel each time and
 * passes it through SRIndexModule.provideSRIndexModel, while create() and the static proxy give
 * other ways to reach the same method.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRIndexContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.SRIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SRIndexModule_ProvideSRIndexModelFactory implements Factory<SRIndexContract.Model> {
    private final SRIndexModule module;
    private final Provider<SRIndexModel> modelProvider;

    public SRIndexModule_ProvideSRIndexModelFactory(SRIndexModule module, Provider<SRIndexModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public SRIndexContract.Model get() {
        // A null result becomes a NullPointerException with this message instead of reaching the
        // injected field.
        return Preconditions.checkNotNull(this.module.provideSRIndexModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SRIndexContract.Model> create(SRIndexModule module, Provider<SRIndexModel> modelProvider) {
        return new SRIndexModule_ProvideSRIndexModelFactory(module, modelProvider);
    }

    public static SRIndexContract.Model proxyProvideSRIndexModel(SRIndexModule instance, SRIndexModel model) {
        // No null check is made on this path.
        return instance.provideSRIndexModel(model);
    }
}
