/*
 * Supplies an SRchannelContract.View from the module it holds. get() adds a null check, while the
 * static proxy returns the module's view unchecked.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRchannelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SRchannelModule_ProvideSRchannelViewFactory implements Factory<SRchannelContract.View> {
  private final SRchannelModule module;

  public SRchannelModule_ProvideSRchannelViewFactory(SRchannelModule module) {
    this.module = module;
  }

  @Override
  public SRchannelContract.View get() {
    // The module simply returns its stored view. A module constructed with null therefore fails
    // here with this message.
    return Preconditions.checkNotNull(
        module.provideSRchannelView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SRchannelContract.View> create(SRchannelModule module) {
    return new SRchannelModule_ProvideSRchannelViewFactory(module);
  }

  public static SRchannelContract.View proxyProvideSRchannelView(SRchannelModule instance) {
    return instance.provideSRchannelView();
  }
}
