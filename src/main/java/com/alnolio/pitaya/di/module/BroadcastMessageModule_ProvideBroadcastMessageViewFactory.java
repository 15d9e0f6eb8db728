/*
 * Returns the broadcast message View kept in the module. get calls the module's provide method and
 * throws on a null result, create wraps a module, and the proxy returns the view without the
 * check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadcastMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastMessageModule_ProvideBroadcastMessageViewFactory implements Factory<BroadcastMessageContract.View> {
  private final BroadcastMessageModule module;

  public BroadcastMessageModule_ProvideBroadcastMessageViewFactory(
      BroadcastMessageModule module) {
    this.module = module;
  }

  @Override
  public BroadcastMessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBroadcastMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadcastMessageContract.View> create(BroadcastMessageModule module) {
    return new BroadcastMessageModule_ProvideBroadcastMessageViewFactory(module);
  }

  /**
   * Proxies {@link BroadcastMessageModule#provideBroadcastMessageView()}.
   */
  public static BroadcastMessageContract.View proxyProvideBroadcastMessageView(BroadcastMessageModule instance) {
    // Unlike get, this passes a null view straight through to the caller.
    return instance.provideBroadcastMessageView();
  }
}
