/*
 * Supplies NewLargeClassContract.View by calling NewLargeClassModule.provideAccountBalanceView,
 * which returns the view passed to the module's constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewLargeClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLargeClassModule_ProvideAccountBalanceViewFactory implements Factory<NewLargeClassContract.View> {
  private final NewLargeClassModule module;

  public NewLargeClassModule_ProvideAccountBalanceViewFactory(
      NewLargeClassModule module) {
    this.module = module;
  }

  @Override
  public NewLargeClassContract.View get() {
    // Throws NullPointerException with the message below when that stored view is null.
    return Preconditions.checkNotNull(
        module.provideAccountBalanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewLargeClassContract.View> create(NewLargeClassModule module) {
    // Static equivalent of the constructor.
    return new NewLargeClassModule_ProvideAccountBalanceViewFactory(module);
  }

  /**
   * Proxies {@link NewLargeClassModule#provideAccountBalanceView()}.
   */
  public static NewLargeClassContract.View proxyProvideAccountBalanceView(
      NewLargeClassModule instance) {
    // Returns the stored view directly, without the null check.
    return instance.provideAccountBalanceView();
  }
}
