/*
 * Supplies TurnMsgContract.Model by taking a TurnMsgModel from its provider, passing it through
 * the module method and checking the result for null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.mvp.model.TurnMsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TurnMsgModule_ProvideTurnMsgModelFactory implements Factory<TurnMsgContract.Model> {
    private final TurnMsgModule module;

    /**
     * Asked for a model on every get call; nothing is cached here.
     */
    private final Provider<TurnMsgModel> modelProvider;

    public TurnMsgModule_ProvideTurnMsgModelFactory(TurnMsgModule module,
                                                    Provider<TurnMsgModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TurnMsgContract.Model get() {
        // The provider runs before the module method; a null result throws NullPointerException
        // with the message shown.
        return Preconditions.checkNotNull(module.provideTurnMsgModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TurnMsgContract.Model> create(
            TurnMsgModule module, Provider<TurnMsgModel> modelProvider) {
        return new TurnMsgModule_ProvideTurnMsgModelFactory(module, modelProvider);
    }

    /**
     * Module call on a supplied model, without the null check in get.
     */
    public static TurnMsgContract.Model proxyProvideTurnMsgModel(
            TurnMsgModule instance, TurnMsgModel model) {
        return instance.provideTurnMsgModel(model);
    }
}
