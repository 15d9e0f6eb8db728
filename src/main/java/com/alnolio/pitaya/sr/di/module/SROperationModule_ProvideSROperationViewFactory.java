/*
 * Dagger factory that supplies the SROperationContract.View held by an SROperationModule. Each
 * get() asks the module again and fails with NullPointerException on a null view; create builds
 * the same factory as the constructor, and proxyProvideSROperationView skips the null check.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SROperationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SROperationModule_ProvideSROperationViewFactory
    implements Factory<SROperationContract.View> {
  private final SROperationModule module;

  public SROperationModule_ProvideSROperationViewFactory(SROperationModule module) {
    this.module = module;
  }

  @Override
  public SROperationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSROperationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SROperationContract.View> create(SROperationModule module) {
    return new SROperationModule_ProvideSROperationViewFactory(module);
  }

  /** Proxies {@link SROperationModule#provideSROperationView()}. */
  public static SROperationContract.View proxyProvideSROperationView(SROperationModule instance) {
    // Returns null unchanged if the module holds none.
    return instance.provideSROperationView();
  }
}
