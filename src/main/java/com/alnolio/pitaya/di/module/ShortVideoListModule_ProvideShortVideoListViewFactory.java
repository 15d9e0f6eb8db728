/*
 * Serves ShortVideoListContract.View to Dagger from the View stored in the wrapped module;
 * create() builds the factory and the static proxy returns that View without a null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ShortVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortVideoListModule_ProvideShortVideoListViewFactory
    implements Factory<ShortVideoListContract.View> {
  private final ShortVideoListModule module;

  public ShortVideoListModule_ProvideShortVideoListViewFactory(ShortVideoListModule module) {
    this.module = module;
  }

  @Override
  public ShortVideoListContract.View get() {
    // Every call yields the module's one stored reference; a null View throws NullPointerException
    // here.
    return Preconditions.checkNotNull(
        module.provideShortVideoListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShortVideoListContract.View> create(ShortVideoListModule module) {
    return new ShortVideoListModule_ProvideShortVideoListViewFactory(module);
  }

  /** Proxies {@link ShortVideoListModule#provideShortVideoListView()}. */
  public static ShortVideoListContract.View proxyProvideShortVideoListView(
      ShortVideoListModule instance) {
    return instance.provideShortVideoListView();
  }
}
