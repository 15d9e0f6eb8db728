/*
 * Provides MicroVideoTopContract.View by returning the view stored in the module passed to the
 * constructor or to create(); the static proxy reads it from any given module.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroVideoTopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroVideoTopModule_ProvideMicroVideoTopViewFactory implements Factory<MicroVideoTopContract.View> {
    private final MicroVideoTopModule module;

    public MicroVideoTopModule_ProvideMicroVideoTopViewFactory(MicroVideoTopModule module) {
        this.module = module;
    }

    public MicroVideoTopContract.View get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // given message instead of returning null.
        return Preconditions.checkNotNull(this.module.provideMicroVideoTopView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MicroVideoTopContract.View> create(MicroVideoTopModule module) {
        return new MicroVideoTopModule_ProvideMicroVideoTopViewFactory(module);
    }

    public static MicroVideoTopContract.View proxyProvideMicroVideoTopView(MicroVideoTopModule instance) {
        return instance.provideMicroVideoTopView();
    }
}
