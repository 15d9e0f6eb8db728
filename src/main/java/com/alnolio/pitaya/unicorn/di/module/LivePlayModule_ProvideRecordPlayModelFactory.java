/*
 * Builds the LivePlayContract.Model binding from the module's provideRecordPlayModel. Each get
 * obtains a LivePlayModel from modelProvider, passes it to the module and null-checks what comes
 * back. create and the constructor only store the module and provider.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.LivePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivePlayModule_ProvideRecordPlayModelFactory implements Factory<LivePlayContract.Model> {
    private final LivePlayModule module;
    private final Provider<LivePlayModel> modelProvider;

    public LivePlayModule_ProvideRecordPlayModelFactory(LivePlayModule module, Provider<LivePlayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LivePlayContract.Model get() {
        // A null result throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideRecordPlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LivePlayContract.Model> create(LivePlayModule module, Provider<LivePlayModel> modelProvider) {
        return new LivePlayModule_ProvideRecordPlayModelFactory(module, modelProvider);
    }

    /**
     * Calls the module with a caller-supplied model, without the provider or the null check.
     */
    public static LivePlayContract.Model proxyProvideRecordPlayModel(LivePlayModule instance, LivePlayModel model) {
        return instance.provideRecordPlayModel(model);
    }
}
