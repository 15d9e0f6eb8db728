/*
 * Hands out the broadcast web view View held by the module. get calls the module's provide method
 * and throws if it yields null, create wraps a module in a new factory, and the proxy returns the
 * module's view with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadCastWebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadCastWebViewModule_ProvideBroadCastWebViewViewFactory implements Factory<BroadCastWebViewContract.View> {
  private final BroadCastWebViewModule module;

  public BroadCastWebViewModule_ProvideBroadCastWebViewViewFactory(BroadCastWebViewModule module) {
    this.module = module;
  }

  @Override
  public BroadCastWebViewContract.View get() {
    // A module built with a null view makes every get call throw here.
    return Preconditions.checkNotNull(
        module.provideBroadCastWebViewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadCastWebViewContract.View> create(BroadCastWebViewModule module) {
    return new BroadCastWebViewModule_ProvideBroadCastWebViewViewFactory(module);
  }

  /**
   * Proxies {@link BroadCastWebViewModule#provideBroadCastWebViewView()}.
   */
  public static BroadCastWebViewContract.View proxyProvideBroadCastWebViewView(BroadCastWebViewModule instance) {
    return instance.provideBroadCastWebViewView();
  }
}
