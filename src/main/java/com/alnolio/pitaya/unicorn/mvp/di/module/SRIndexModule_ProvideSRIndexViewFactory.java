/*
 * Provides SRIndexContract.View by returning the view held by the module it was built with, so
 * each call returns that same object; the static proxy does the same for a given module.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SRIndexModule_ProvideSRIndexViewFactory implements Factory<SRIndexContract.View> {
    private final SRIndexModule module;

    public SRIndexModule_ProvideSRIndexViewFactory(SRIndexModule module) {
        this.module = module;
    }

    public SRIndexContract.View get() {
        // Throws NullPointerException if the module holds a null view.
        return Preconditions.checkNotNull(this.module.provideSRIndexView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SRIndexContract.View> create(SRIndexModule module) {
        return new SRIndexModule_ProvideSRIndexViewFactory(module);
    }

    public static SRIndexContract.View proxyProvideSRIndexView(SRIndexModule instance) {
        return instance.provideSRIndexView();
    }
}
