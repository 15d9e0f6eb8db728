/*
 * Hands the LiveSignupContract.View held by a LiveSignupModule to the graph. get delegates to the
 * module and null-checks, create makes a new factory for a module, and the static proxy calls the
 * module unchecked.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LiveSignupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSignupModule_ProvideLiveSignupViewFactory implements Factory<LiveSignupContract.View> {
    private final LiveSignupModule module;

    public LiveSignupModule_ProvideLiveSignupViewFactory(LiveSignupModule module) {
        this.module = module;
    }

    @Override
    public LiveSignupContract.View get() {
        // Throws NullPointerException with this message if the module holds a null view.
        return Preconditions.checkNotNull(module.provideLiveSignupView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LiveSignupContract.View> create(LiveSignupModule module) {
        return new LiveSignupModule_ProvideLiveSignupViewFactory(module);
    }

    public static LiveSignupContract.View proxyProvideLiveSignupView(LiveSignupModule instance) {
        return instance.provideLiveSignupView();
    }
}
