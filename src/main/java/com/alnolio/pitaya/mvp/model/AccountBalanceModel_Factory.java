/*
 * Dagger factory for AccountBalanceModel. It keeps one provider per constructor argument, and on
 * each get() it pulls a value from every provider and passes them to the constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBalanceModel_Factory implements Factory<AccountBalanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountBalanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call; nothing in this factory caches instances.
   */
  @Override
  public AccountBalanceModel get() {
    return new AccountBalanceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only forwards the three providers to the constructor; no provider is
   * called until get().
   */
  public static Factory<AccountBalanceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountBalanceModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
