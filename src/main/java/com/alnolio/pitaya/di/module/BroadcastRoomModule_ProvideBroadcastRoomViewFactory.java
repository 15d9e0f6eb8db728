/*
 * Returns the broadcast room View held by the module. get calls its provide method and throws on
 * null, create wraps a module, and the proxy makes the same call without checking.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastRoomModule_ProvideBroadcastRoomViewFactory implements Factory<BroadcastRoomContract.View> {
  private final BroadcastRoomModule module;

  public BroadcastRoomModule_ProvideBroadcastRoomViewFactory(BroadcastRoomModule module) {
    this.module = module;
  }

  @Override
  public BroadcastRoomContract.View get() {
    // Fails with NullPointerException whenever the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideBroadcastRoomView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadcastRoomContract.View> create(BroadcastRoomModule module) {
    return new BroadcastRoomModule_ProvideBroadcastRoomViewFactory(module);
  }

  /**
   * Proxies {@link BroadcastRoomModule#provideBroadcastRoomView()}.
   */
  public static BroadcastRoomContract.View proxyProvideBroadcastRoomView(BroadcastRoomModule instance) {
    return instance.provideBroadcastRoomView();
  }
}
