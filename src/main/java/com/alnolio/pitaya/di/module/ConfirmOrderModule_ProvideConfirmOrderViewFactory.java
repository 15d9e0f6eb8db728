/*
 * Supplies ConfirmOrderContract.View from ConfirmOrderModule. get() returns the module's stored
 * view every time and throws if that view is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideConfirmOrderViewFactory implements Factory<ConfirmOrderContract.View> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideConfirmOrderViewFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderContract.View get() {
    // Null here means the module was constructed with a null view, and this throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideConfirmOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmOrderContract.View> create(ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideConfirmOrderViewFactory(module);
  }

  /**
   * Returns the module's view directly, skipping the null check.
   */
  public static ConfirmOrderContract.View proxyProvideConfirmOrderView(
      ConfirmOrderModule instance) {
    return instance.provideConfirmOrderView();
  }
}
