/*
 * Makes the TurnMsgModule's view available to a component through get(), rejecting null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TurnMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TurnMsgModule_ProvideTurnMsgViewFactory implements Factory<TurnMsgContract.View> {
    private final TurnMsgModule module;

    public TurnMsgModule_ProvideTurnMsgViewFactory(TurnMsgModule module) {
        this.module = module;
    }

    @Override
    public TurnMsgContract.View get() {
        // Returns the same reference on every call; a null view throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideTurnMsgView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TurnMsgContract.View> create(TurnMsgModule module) {
        return new TurnMsgModule_ProvideTurnMsgViewFactory(module);
    }

    /**
     * Direct access to the module's view, skipping the null check.
     */
    public static TurnMsgContract.View proxyProvideTurnMsgView(TurnMsgModule instance) {
        return instance.provideTurnMsgView();
    }
}
