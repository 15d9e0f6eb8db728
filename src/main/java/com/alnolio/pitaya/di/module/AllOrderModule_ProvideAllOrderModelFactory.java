/*
 * Dagger factory for AllOrderContract.Model. Each get() fetches an AllOrderModel from the
 * provider, passes it through AllOrderModule, and null-checks the result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.AllOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllOrderModule_ProvideAllOrderModelFactory implements Factory<AllOrderContract.Model> {
  private final AllOrderModule module;

  /**
   * Queried anew on each get(); this class keeps no instance.
   */
  private final Provider<AllOrderModel> modelProvider;

  public AllOrderModule_ProvideAllOrderModelFactory(
      AllOrderModule module, Provider<AllOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * If the module returns null, for example because the provider yielded null, checkNotNull throws
   * NullPointerException.
   */
  @Override
  public AllOrderContract.Model get() {
      return Preconditions.checkNotNull(module.provideAllOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

  public static Factory<AllOrderContract.Model> create(AllOrderModule module, Provider<AllOrderModel> modelProvider) {
    return new AllOrderModule_ProvideAllOrderModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the null check applied by get().
   */
  public static AllOrderContract.Model proxyProvideAllOrderModel(AllOrderModule instance, AllOrderModel model) {
    return instance.provideAllOrderModel(model);
  }
}
