/*
 * Delivers the TradeFragmentModule's view through get(), failing fast on null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeFragmentModule_ProvideTradeFragmentViewFactory implements Factory<TradeFragmentContract.View> {
    private final TradeFragmentModule module;

    public TradeFragmentModule_ProvideTradeFragmentViewFactory(TradeFragmentModule module) {
        this.module = module;
    }

    @Override
    public TradeFragmentContract.View get() {
        // Throws NullPointerException with the message shown if the module holds a null view;
        // otherwise it returns the same reference on every call.
        return Preconditions.checkNotNull(module.provideTradeFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TradeFragmentContract.View> create(TradeFragmentModule module) {
        return new TradeFragmentModule_ProvideTradeFragmentViewFactory(module);
    }

    /**
     * Reads the module's view directly, bypassing the null check in get.
     */
    public static TradeFragmentContract.View proxyProvideTradeFragmentView(TradeFragmentModule instance) {
        return instance.provideTradeFragmentView();
    }
}
