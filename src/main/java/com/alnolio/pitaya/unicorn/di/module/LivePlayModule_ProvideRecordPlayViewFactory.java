/*
 * Serves the LivePlayContract.View from a LivePlayModule through provideRecordPlayView. get asks
 * the module each time, create wraps a module in a new factory, and the static proxy calls the
 * method without checking.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayModule_ProvideRecordPlayViewFactory implements Factory<LivePlayContract.View> {
    private final LivePlayModule module;

    public LivePlayModule_ProvideRecordPlayViewFactory(LivePlayModule module) {
        this.module = module;
    }

    @Override
    public LivePlayContract.View get() {
        // Throws NullPointerException with this message when the stored view is null.
        return Preconditions.checkNotNull(module.provideRecordPlayView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LivePlayContract.View> create(LivePlayModule module) {
        return new LivePlayModule_ProvideRecordPlayViewFactory(module);
    }

    public static LivePlayContract.View proxyProvideRecordPlayView(LivePlayModule instance) {
        return instance.provideRecordPlayView();
    }
}
