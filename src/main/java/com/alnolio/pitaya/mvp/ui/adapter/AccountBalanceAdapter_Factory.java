/*
 * Dagger factory that builds a new AccountBalanceAdapter on each get(). create() returns one
 * shared factory, which holds no state.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AccountBalanceAdapter_Factory implements Factory<AccountBalanceAdapter> {
  private static final AccountBalanceAdapter_Factory INSTANCE = new AccountBalanceAdapter_Factory();

  @Override
  public AccountBalanceAdapter get() {
    return new AccountBalanceAdapter();
  }

  public static Factory<AccountBalanceAdapter> create() {
    return INSTANCE;
  }
}
