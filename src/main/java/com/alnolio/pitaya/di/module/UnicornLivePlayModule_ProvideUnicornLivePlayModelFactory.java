/*
 * Provides UnicornLivePlayContract.Model: get() obtains an UnicornLivePlayModel from the provider
 * and passes it to the module method, which returns it unchanged; a null result throws.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.mvp.model.UnicornLivePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornLivePlayModule_ProvideUnicornLivePlayModelFactory implements Factory<UnicornLivePlayContract.Model> {
    private final UnicornLivePlayModule module;

    /**
     * Queried on every get call; this class caches nothing, so any sharing depends on the
     * provider.
     */
    private final Provider<UnicornLivePlayModel> modelProvider;

    public UnicornLivePlayModule_ProvideUnicornLivePlayModelFactory(UnicornLivePlayModule module,
                                                                    Provider<UnicornLivePlayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UnicornLivePlayContract.Model get() {
        // The model is fetched before the module runs, so any failure in building it surfaces from
        // this call.
        return Preconditions.checkNotNull(module.provideUnicornLivePlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UnicornLivePlayContract.Model> create(
            UnicornLivePlayModule module, Provider<UnicornLivePlayModel> modelProvider) {
        return new UnicornLivePlayModule_ProvideUnicornLivePlayModelFactory(module, modelProvider);
    }

    /**
     * Runs the same module method on a caller-supplied model but skips the null check.
     */
    public static UnicornLivePlayContract.Model proxyProvideUnicornLivePlayModel(
            UnicornLivePlayModule instance, UnicornLivePlayModel model) {
        return instance.provideUnicornLivePlayModel(model);
    }
}
