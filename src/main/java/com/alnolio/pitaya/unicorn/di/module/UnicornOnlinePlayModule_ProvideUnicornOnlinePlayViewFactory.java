/*
 * Gives a Dagger graph the online play screen's View by delegating to
 * UnicornOnlinePlayModule.provideUnicornOnlinePlayView, which returns the view given to the
 * module's constructor. Because get() checks that value with checkNotNull, a module created with
 * null fails on the first request with the @Provides message. create returns a new factory, and
 * the static proxy runs the same call without one.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnicornOnlinePlayModule_ProvideUnicornOnlinePlayViewFactory implements Factory<UnicornOnlinePlayContract.View> {
  private final UnicornOnlinePlayModule module;

  public UnicornOnlinePlayModule_ProvideUnicornOnlinePlayViewFactory(
      UnicornOnlinePlayModule module) {
    this.module = module;
  }

  @Override
  public UnicornOnlinePlayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUnicornOnlinePlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornOnlinePlayContract.View> create(
      UnicornOnlinePlayModule module) {
    return new UnicornOnlinePlayModule_ProvideUnicornOnlinePlayViewFactory(module);
  }

  /**
   * Proxies {@link UnicornOnlinePlayModule#provideUnicornOnlinePlayView()}.
   */
  public static UnicornOnlinePlayContract.View proxyProvideUnicornOnlinePlayView(
      UnicornOnlinePlayModule instance) {
    return instance.provideUnicornOnlinePlayView();
  }
}
