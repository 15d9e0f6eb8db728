/*
 * Serves the TradeCourseModule's view through the Factory interface, with a null check on each
 * get.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeCourseModule_ProvideTradeCourseViewFactory implements Factory<TradeCourseContract.View> {
    private final TradeCourseModule module;

    public TradeCourseModule_ProvideTradeCourseViewFactory(TradeCourseModule module) {
        this.module = module;
    }

    @Override
    public TradeCourseContract.View get() {
        // A module built with a null view makes this throw NullPointerException with the message
        // shown; otherwise it returns the same reference every time.
        return Preconditions.checkNotNull(module.provideTradeCourseView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TradeCourseContract.View> create(TradeCourseModule module) {
        return new TradeCourseModule_ProvideTradeCourseViewFactory(module);
    }

    /**
     * Returns the module's view directly, passing null through unchecked.
     */
    public static TradeCourseContract.View proxyProvideTradeCourseView(TradeCourseModule instance) {
        return instance.provideTradeCourseView();
    }
}
