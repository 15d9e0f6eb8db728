/*
 * Wraps the UnicornLivePlayModule's view as a Factory, so a component can request it through get()
 * with a null check each time.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnicornLivePlayModule_ProvideUnicornLivePlayViewFactory implements Factory<UnicornLivePlayContract.View> {
    private final UnicornLivePlayModule module;

    public UnicornLivePlayModule_ProvideUnicornLivePlayViewFactory(UnicornLivePlayModule module) {
        this.module = module;
    }

    @Override
    public UnicornLivePlayContract.View get() {
        // If the module was given a null view, this throws NullPointerException with the message
        // shown.
        return Preconditions.checkNotNull(module.provideUnicornLivePlayView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UnicornLivePlayContract.View> create(UnicornLivePlayModule module) {
        return new UnicornLivePlayModule_ProvideUnicornLivePlayViewFactory(module);
    }

    /**
     * Returns the module's view directly, without the null check.
     */
    public static UnicornLivePlayContract.View proxyProvideUnicornLivePlayView(
            UnicornLivePlayModule instance) {
        return instance.provideUnicornLivePlayView();
    }
}
