/*
 * Returns the online detail screen's View to a Dagger graph by delegating to
 * UnicornOnlineDetailModule.provideUnicornOnlineDetailView, which yields the view given to the
 * module's constructor. get() checks that value for null, so a module constructed with null fails
 * at the first request with the @Provides message. create builds the factory, and the static proxy
 * performs the same call without one.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnicornOnlineDetailModule_ProvideUnicornOnlineDetailViewFactory implements Factory<UnicornOnlineDetailContract.View> {
  private final UnicornOnlineDetailModule module;

  public UnicornOnlineDetailModule_ProvideUnicornOnlineDetailViewFactory(
      UnicornOnlineDetailModule module) {
    this.module = module;
  }

  @Override
  public UnicornOnlineDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUnicornOnlineDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornOnlineDetailContract.View> create(
      UnicornOnlineDetailModule module) {
    return new UnicornOnlineDetailModule_ProvideUnicornOnlineDetailViewFactory(module);
  }

  /**
   * Proxies {@link UnicornOnlineDetailModule#provideUnicornOnlineDetailView()}.
   */
  public static UnicornOnlineDetailContract.View proxyProvideUnicornOnlineDetailView(
      UnicornOnlineDetailModule instance) {
    return instance.provideUnicornOnlineDetailView();
  }
}
