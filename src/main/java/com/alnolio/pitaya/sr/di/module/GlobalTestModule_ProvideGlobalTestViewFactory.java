/*
 * Dagger factory that hands out the GlobalTestContract.View held by a GlobalTestModule. It keeps
 * no state beyond the module, so every get() asks the module again; a null view fails at once in
 * get(), while the static proxy returns whatever the module gives.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.GlobalTestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalTestModule_ProvideGlobalTestViewFactory
    implements Factory<GlobalTestContract.View> {
  private final GlobalTestModule module;

  public GlobalTestModule_ProvideGlobalTestViewFactory(GlobalTestModule module) {
    this.module = module;
  }

  @Override
  public GlobalTestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGlobalTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalTestContract.View> create(GlobalTestModule module) {
    return new GlobalTestModule_ProvideGlobalTestViewFactory(module);
  }

  /** Proxies {@link GlobalTestModule#provideGlobalTestView()}. */
  public static GlobalTestContract.View proxyProvideGlobalTestView(GlobalTestModule instance) {
    return instance.provideGlobalTestView();
  }
}
