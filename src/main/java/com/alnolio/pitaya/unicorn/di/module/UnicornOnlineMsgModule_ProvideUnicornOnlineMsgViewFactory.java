/*
 * Gives a Dagger graph the online message screen's View by calling
 * UnicornOnlineMsgModule.provideUnicornOnlineMsgView, which returns the view passed to the
 * module's constructor. get() puts that value through checkNotNull, so a module built with a null
 * view throws a NullPointerException on the first request. create builds the factory, and the
 * static proxy makes the same call directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnicornOnlineMsgModule_ProvideUnicornOnlineMsgViewFactory implements Factory<UnicornOnlineMsgContract.View> {
  private final UnicornOnlineMsgModule module;

  public UnicornOnlineMsgModule_ProvideUnicornOnlineMsgViewFactory(
      UnicornOnlineMsgModule module) {
    this.module = module;
  }

  @Override
  public UnicornOnlineMsgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUnicornOnlineMsgView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornOnlineMsgContract.View> create(
      UnicornOnlineMsgModule module) {
    return new UnicornOnlineMsgModule_ProvideUnicornOnlineMsgViewFactory(module);
  }

  /**
   * Proxies {@link UnicornOnlineMsgModule#provideUnicornOnlineMsgView()}.
   */
  public static UnicornOnlineMsgContract.View proxyProvideUnicornOnlineMsgView(
      UnicornOnlineMsgModule instance) {
    return instance.provideUnicornOnlineMsgView();
  }
}
