/*
 * Dagger factory that returns the View stored in an AccountBalanceModule, and throws if that
 * stored view is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBalanceModule_ProvideAccountBalanceViewFactory implements Factory<AccountBalanceContract.View> {
  /**
   * The module owns the view reference; this factory only reads it.
   */
  private final AccountBalanceModule module;

  public AccountBalanceModule_ProvideAccountBalanceViewFactory(AccountBalanceModule module) {
    this.module = module;
  }

  /**
   * Returns the same reference on every call. A module built with a null view makes checkNotNull
   * throw NullPointerException here.
   */
  @Override
  public AccountBalanceContract.View get() {
      return Preconditions.checkNotNull(module.provideAccountBalanceView(), "Cannot return null from a non-@Nullable @Provides method");
 }

  public static Factory<AccountBalanceContract.View> create(AccountBalanceModule module) {
    return new AccountBalanceModule_ProvideAccountBalanceViewFactory(module);
  }

  /**
   * Direct call without the null check.
   */
  public static AccountBalanceContract.View proxyProvideAccountBalanceView(AccountBalanceModule instance) {
    return instance.provideAccountBalanceView();
  }
}
