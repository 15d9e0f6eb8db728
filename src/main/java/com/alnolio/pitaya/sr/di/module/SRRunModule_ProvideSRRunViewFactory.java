/*
 * Dagger factory that supplies the SRRunContract.View held by an SRRunModule, re-reading it on
 * each get() and throwing NullPointerException if it is null.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRRunContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SRRunModule_ProvideSRRunViewFactory implements Factory<SRRunContract.View> {
  private final SRRunModule module;

  public SRRunModule_ProvideSRRunViewFactory(SRRunModule module) {
    this.module = module;
  }

  @Override
  public SRRunContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSRRunView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; both keep the given module.
   */
  public static Factory<SRRunContract.View> create(SRRunModule module) {
    return new SRRunModule_ProvideSRRunViewFactory(module);
  }

  /** Proxies {@link SRRunModule#provideSRRunView()}. */
  public static SRRunContract.View proxyProvideSRRunView(SRRunModule instance) {
    // Returns the module's view without the null check that get() applies.
    return instance.provideSRRunView();
  }
}
