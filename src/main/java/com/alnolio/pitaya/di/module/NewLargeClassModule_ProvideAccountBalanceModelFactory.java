/*
 * Yields NewLargeClassContract.Model for injection. Each get() takes a NewLargeClassModel from its
 * provider and passes it to NewLargeClassModule.provideAccountBalanceModel, which returns it
 * unchanged. It throws if the result is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewLargeClassContract;
import com.alnolio.pitaya.mvp.model.NewLargeClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLargeClassModule_ProvideAccountBalanceModelFactory implements Factory<NewLargeClassContract.Model> {
  private final NewLargeClassModule module;

  /**
   * Queried on every get(); instance reuse, if any, is decided by this provider.
   */
  private final Provider<NewLargeClassModel> modelProvider;

  public NewLargeClassModule_ProvideAccountBalanceModelFactory(
      NewLargeClassModule module, Provider<NewLargeClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewLargeClassContract.Model get() {
    // The NullPointerException raised here carries the message below, so a null model surfaces at
    // injection time.
    return Preconditions.checkNotNull(
        module.provideAccountBalanceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewLargeClassContract.Model> create(
      NewLargeClassModule module, Provider<NewLargeClassModel> modelProvider) {
    return new NewLargeClassModule_ProvideAccountBalanceModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link NewLargeClassModule#provideAccountBalanceModel(NewLargeClassModel)}.
   */
  public static NewLargeClassContract.Model proxyProvideAccountBalanceModel(
      NewLargeClassModule instance, NewLargeClassModel model) {
    // No null check on this path, unlike get().
    return instance.provideAccountBalanceModel(model);
  }
}
