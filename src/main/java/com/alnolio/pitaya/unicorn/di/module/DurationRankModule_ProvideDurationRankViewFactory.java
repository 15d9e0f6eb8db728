/*
 * Supplies the DurationRankContract.View held by a DurationRankModule to the dependency graph. get
 * asks the module's provide method on each call and rejects a null result, create wraps a module
 * in a new factory, and the static proxy calls the provide method directly without the null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DurationRankModule_ProvideDurationRankViewFactory implements Factory<DurationRankContract.View> {
    private final DurationRankModule module;

    public DurationRankModule_ProvideDurationRankViewFactory(DurationRankModule module) {
        this.module = module;
    }

    @Override
    public DurationRankContract.View get() {
        return Preconditions.checkNotNull(module.provideDurationRankView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DurationRankContract.View> create(DurationRankModule module) {
        return new DurationRankModule_ProvideDurationRankViewFactory(module);
    }

    public static DurationRankContract.View proxyProvideDurationRankView(DurationRankModule instance) {
        return instance.provideDurationRankView();
    }
}
