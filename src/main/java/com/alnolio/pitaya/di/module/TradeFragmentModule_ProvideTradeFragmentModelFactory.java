/*
 * Builds the TradeFragmentContract.Model binding: get() pulls a TradeFragmentModel from the
 * provider and hands it to the module method, which returns it unchanged; null is rejected.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.TradeFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeFragmentModule_ProvideTradeFragmentModelFactory implements Factory<TradeFragmentContract.Model> {
    private final TradeFragmentModule module;

    /**
     * Consulted on each get call; whether that yields one shared model or new ones is up to the
     * provider.
     */
    private final Provider<TradeFragmentModel> modelProvider;

    public TradeFragmentModule_ProvideTradeFragmentModelFactory(TradeFragmentModule module,
                                                                Provider<TradeFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TradeFragmentContract.Model get() {
        // The provider is called first and the module second; a null result throws
        // NullPointerException rather than being injected.
        return Preconditions.checkNotNull(module.provideTradeFragmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TradeFragmentContract.Model> create(
            TradeFragmentModule module, Provider<TradeFragmentModel> modelProvider) {
        return new TradeFragmentModule_ProvideTradeFragmentModelFactory(module, modelProvider);
    }

    /**
     * Invokes the module method on a model the caller already has, with no null check.
     */
    public static TradeFragmentContract.Model proxyProvideTradeFragmentModel(
            TradeFragmentModule instance, TradeFragmentModel model) {
        return instance.provideTradeFragmentModel(model);
    }
}
