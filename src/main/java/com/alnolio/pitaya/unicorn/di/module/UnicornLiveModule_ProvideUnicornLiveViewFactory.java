/*
 * Gives a Dagger graph the live screen's View by calling UnicornLiveModule.provideUnicornLiveView,
 * which returns the view stored when the module was built. Since get() passes that value through
 * checkNotNull, a module built with a null view throws a NullPointerException on the first request
 * rather than at construction.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnicornLiveModule_ProvideUnicornLiveViewFactory implements Factory<UnicornLiveContract.View> {
  private final UnicornLiveModule module;

  public UnicornLiveModule_ProvideUnicornLiveViewFactory(UnicornLiveModule module) {
    this.module = module;
  }

  @Override
  public UnicornLiveContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUnicornLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornLiveContract.View> create(UnicornLiveModule module) {
    return new UnicornLiveModule_ProvideUnicornLiveViewFactory(module);
  }

  /** Proxies {@link UnicornLiveModule#provideUnicornLiveView()}. */
  public static UnicornLiveContract.View proxyProvideUnicornLiveView(UnicornLiveModule instance) {
    return instance.provideUnicornLiveView();
  }
}
