/*
 * Hands the TodayLiveModule's view to a component through get(), rejecting null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TodayLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayLiveModule_ProvideTodayLiveViewFactory implements Factory<TodayLiveContract.View> {
    private final TodayLiveModule module;

    public TodayLiveModule_ProvideTodayLiveViewFactory(TodayLiveModule module) {
        this.module = module;
    }

    @Override
    public TodayLiveContract.View get() {
        // Throws NullPointerException when the module was built with a null view, so the fault
        // shows at injection time.
        return Preconditions.checkNotNull(module.provideTodayLiveView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TodayLiveContract.View> create(TodayLiveModule module) {
        return new TodayLiveModule_ProvideTodayLiveViewFactory(module);
    }

    /**
     * Unchecked route to the same view, for callers outside get.
     */
    public static TodayLiveContract.View proxyProvideTodayLiveView(TodayLiveModule instance) {
        return instance.provideTodayLiveView();
    }
}
