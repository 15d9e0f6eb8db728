/*
 * Produces TodayLiveContract.Model for a component by fetching a TodayLiveModel from its provider,
 * routing it through the module method and refusing a null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TodayLiveContract;
import com.alnolio.pitaya.mvp.model.TodayLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayLiveModule_ProvideTodayLiveModelFactory implements Factory<TodayLiveContract.Model> {
    private final TodayLiveModule module;

    /**
     * Asked for a model on every get call; this class keeps no instance of its own.
     */
    private final Provider<TodayLiveModel> modelProvider;

    public TodayLiveModule_ProvideTodayLiveModelFactory(TodayLiveModule module,
                                                        Provider<TodayLiveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TodayLiveContract.Model get() {
        // A null from the module throws NullPointerException here instead of being injected.
        return Preconditions.checkNotNull(module.provideTodayLiveModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TodayLiveContract.Model> create(
            TodayLiveModule module, Provider<TodayLiveModel> modelProvider) {
        return new TodayLiveModule_ProvideTodayLiveModelFactory(module, modelProvider);
    }

    /**
     * Direct module call that skips the null check.
     */
    public static TodayLiveContract.Model proxyProvideTodayLiveModel(
            TodayLiveModule instance, TodayLiveModel model) {
        return instance.provideTodayLiveModel(model);
    }
}
