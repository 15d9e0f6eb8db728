/*
 * Supplies TradeCourseContract.Model: get() asks the model provider for a TradeCourseModel and
 * passes it to the module method, which returns it as is; a null result throws.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.TradeCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeCourseModule_ProvideTradeCourseModelFactory implements Factory<TradeCourseContract.Model> {
    private final TradeCourseModule module;

    /**
     * Queried on every get call; this class keeps no instance of its own.
     */
    private final Provider<TradeCourseModel> modelProvider;

    public TradeCourseModule_ProvideTradeCourseModelFactory(TradeCourseModule module,
                                                            Provider<TradeCourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TradeCourseContract.Model get() {
        // The model is obtained before the module is called, so errors in constructing it
        // propagate from here.
        return Preconditions.checkNotNull(module.provideTradeCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TradeCourseContract.Model> create(
            TradeCourseModule module, Provider<TradeCourseModel> modelProvider) {
        return new TradeCourseModule_ProvideTradeCourseModelFactory(module, modelProvider);
    }

    /**
     * Same module call as get, but without the null check.
     */
    public static TradeCourseContract.Model proxyProvideTradeCourseModel(
            TradeCourseModule instance, TradeCourseModel model) {
        return instance.provideTradeCourseModel(model);
    }
}
