/*
 * Provides the SilkBagListContract.View stored in a SilkBagListModule, delegating to
 * provideSilkBagListView on every get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SilkBagListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SilkBagListModule_ProvideSilkBagListViewFactory implements Factory<SilkBagListContract.View> {
  private final SilkBagListModule module;

  public SilkBagListModule_ProvideSilkBagListViewFactory(SilkBagListModule module) {
    this.module = module;
  }

  @Override
  public SilkBagListContract.View get() {
    // provideSilkBagListView returns the constructor argument unchanged, so a module built with a
    // null View makes this call throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSilkBagListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SilkBagListContract.View> create(SilkBagListModule module) {
    return new SilkBagListModule_ProvideSilkBagListViewFactory(module);
  }

  /** Proxies #provideSilkBagListView(). */
  public static SilkBagListContract.View proxyProvideSilkBagListView(SilkBagListModule instance) {
    // Skips the null check that get() makes.
    return instance.provideSilkBagListView();
  }
}
