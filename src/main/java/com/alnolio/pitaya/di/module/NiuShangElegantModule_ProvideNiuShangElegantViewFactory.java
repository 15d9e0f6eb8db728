/*
 * Exposes the NiuShangElegantContract.View stored in a NiuShangElegantModule as a Dagger binding.
 * get() checks the view for null; the static proxy does not.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.NiuShangElegantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NiuShangElegantModule_ProvideNiuShangElegantViewFactory implements Factory<NiuShangElegantContract.View> {
  private final NiuShangElegantModule module;

  public NiuShangElegantModule_ProvideNiuShangElegantViewFactory(NiuShangElegantModule module) {
    this.module = module;
  }

  @Override
  public NiuShangElegantContract.View get() {
    // Throws a NullPointerException with this message when the module was given a null view.
    return Preconditions.checkNotNull(module.provideNiuShangElegantView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NiuShangElegantContract.View> create(NiuShangElegantModule module) {
    // Makes a new factory object each time it is called.
    return new NiuShangElegantModule_ProvideNiuShangElegantViewFactory(module);
  }

  public static NiuShangElegantContract.View proxyProvideNiuShangElegantView(
      NiuShangElegantModule instance) {
    return instance.provideNiuShangElegantView();
  }
}
