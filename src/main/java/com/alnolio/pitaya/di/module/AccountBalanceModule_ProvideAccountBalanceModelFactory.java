/*
 * Dagger factory that yields AccountBalanceContract.Model. get() pulls an AccountBalanceModel from
 * its provider, passes it through AccountBalanceModule, and rejects a null result. The factory
 * itself holds no cache.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.AccountBalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBalanceModule_ProvideAccountBalanceModelFactory implements Factory<AccountBalanceContract.Model> {
  private final AccountBalanceModule module;

  /**
   * This provider is asked again on every get(), so any reuse of instances depends on the provider
   * passed in.
   */
  private final Provider<AccountBalanceModel> modelProvider;

  public AccountBalanceModule_ProvideAccountBalanceModelFactory(
      AccountBalanceModule module, Provider<AccountBalanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Order of steps: first modelProvider.get(), then the module method, then the null check. For
   * example, if the provider yields null, the module returns null and checkNotNull throws
   * NullPointerException with the message shown.
   */
  @Override
  public AccountBalanceContract.Model get() {
      return Preconditions.checkNotNull(module.provideAccountBalanceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<AccountBalanceContract.Model> create(AccountBalanceModule module, Provider<AccountBalanceModel> modelProvider) {
    return new AccountBalanceModule_ProvideAccountBalanceModelFactory(module, modelProvider);
  }

  /**
   * Calls the provide method directly, skipping the null check that get() performs.
   */
  public static AccountBalanceContract.Model proxyProvideAccountBalanceModel(AccountBalanceModule instance, AccountBalanceModel model) {
    return instance.provideAccountBalanceModel(model);
  }
}
