/*
 * Factory that supplies NiushangMessageContract.Model: each get() asks modelProvider for a
 * NiushangMessageModel, routes it through provideNiushangMessageModel and checks that the result
 * is not null.
 */
package com.alnolio.pitaya.mvp.di.module;

import com.alnolio.pitaya.mvp.contract.NiushangMessageContract;
import com.alnolio.pitaya.mvp.model.NiushangMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NiushangMessageModule_ProvideNiushangMessageModelFactory
        implements Factory<NiushangMessageContract.Model> {
    private final NiushangMessageModule module;
    /**
     * Kept as a Provider, so the model is fetched at get() time; whether that is the same instance
     * each time depends on the provider passed in.
     */
    private final Provider<NiushangMessageModel> modelProvider;
    public NiushangMessageModule_ProvideNiushangMessageModelFactory(
            NiushangMessageModule module,
            Provider<NiushangMessageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NiushangMessageContract.Model get() {
        // A @Provides method without @Nullable must not return null, so a null result here ends in
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideNiushangMessageModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    public static Factory<NiushangMessageContract.Model> create(
            NiushangMessageModule module, Provider<NiushangMessageModel> modelProvider) {
        return new NiushangMessageModule_ProvideNiushangMessageModelFactory(module, modelProvider);
    }
    /** Proxies {@link NiushangMessageModule#provideNiushangMessageModel(NiushangMessageModel)}. */
    public static NiushangMessageContract.Model proxyProvideNiushangMessageModel(
            NiushangMessageModule instance, NiushangMessageModel model) {
        // Calls the module directly with a caller-supplied model, bypassing both the provider and
        // the null check.
        return instance.provideNiushangMessageModel(model);
    }
}
