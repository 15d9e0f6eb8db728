/*
 * Returns the broadcast detail View stored in the module. get calls the module and throws on null,
 * create wraps a module in a factory, and the proxy skips the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadcastDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastDetailModule_ProvideBroadcastDetailViewFactory implements Factory<BroadcastDetailContract.View> {
  private final BroadcastDetailModule module;

  public BroadcastDetailModule_ProvideBroadcastDetailViewFactory(BroadcastDetailModule module) {
    // Each get reads through the module, whose view is set only in its constructor, so all calls
    // yield the same view object.
    this.module = module;
  }

  @Override
  public BroadcastDetailContract.View get() {
    // Throws NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideBroadcastDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadcastDetailContract.View> create(BroadcastDetailModule module) {
    return new BroadcastDetailModule_ProvideBroadcastDetailViewFactory(module);
  }

  /**
   * Proxies {@link BroadcastDetailModule#provideBroadcastDetailView()}.
   */
  public static BroadcastDetailContract.View proxyProvideBroadcastDetailView(BroadcastDetailModule instance) {
    return instance.provideBroadcastDetailView();
  }
}
