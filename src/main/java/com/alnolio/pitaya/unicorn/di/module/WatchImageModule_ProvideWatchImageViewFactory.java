/*
 * Hands Dagger the View that WatchImageModule received in its constructor. get() returns
 * provideWatchImageView() and throws NullPointerException with the given message if the module was
 * built with a null view. proxyProvideWatchImageView returns it without that check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchImageModule_ProvideWatchImageViewFactory implements Factory<WatchImageContract.View> {
  /**
   * The only dependency; the view is fixed when the module is constructed.
   */
  private final WatchImageModule module;

  public WatchImageModule_ProvideWatchImageViewFactory(WatchImageModule module) {
    this.module = module;
  }

  @Override
  public WatchImageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWatchImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WatchImageContract.View> create(WatchImageModule module) {
    return new WatchImageModule_ProvideWatchImageViewFactory(module);
  }

  /** Proxies {@link WatchImageModule#provideWatchImageView()}. */
  public static WatchImageContract.View proxyProvideWatchImageView(WatchImageModule instance) {
    return instance.provideWatchImageView();
  }
}
