/*
 * Builds RecordPlayContract.Model on demand: it fetches a RecordPlayModel from its provider and
 * returns whatever the module's provide method makes of it. The static proxy runs the same module
 * method on a model the caller already holds, with no null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordPlayModule_ProvideRecordPlayModelFactory implements Factory<RecordPlayContract.Model> {

    private final RecordPlayModule module;

    private final Provider<RecordPlayModel> modelProvider;

    public RecordPlayModule_ProvideRecordPlayModelFactory(RecordPlayModule module, Provider<RecordPlayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RecordPlayContract.Model get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideRecordPlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordPlayContract.Model> create(RecordPlayModule module, Provider<RecordPlayModel> modelProvider) {
        return new RecordPlayModule_ProvideRecordPlayModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link RecordPlayModule#provideRecordPlayModel(RecordPlayModel)}.
     */
    public static RecordPlayContract.Model proxyProvideRecordPlayModel(RecordPlayModule instance, RecordPlayModel model) {
        return instance.provideRecordPlayModel(model);
    }
}
