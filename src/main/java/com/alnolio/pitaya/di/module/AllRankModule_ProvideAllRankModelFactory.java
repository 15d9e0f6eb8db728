/*
 * Dagger factory for AllRankContract.Model. get() pulls an AllRankModel from its provider, routes
 * it through AllRankModule, and null-checks the result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllRankContract;
import com.alnolio.pitaya.mvp.model.AllRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllRankModule_ProvideAllRankModelFactory implements Factory<AllRankContract.Model> {
  private final AllRankModule module;

  /**
   * Asked for a model on each get(); this class keeps no instance.
   */
  private final Provider<AllRankModel> modelProvider;

  public AllRankModule_ProvideAllRankModelFactory(
      AllRankModule module, Provider<AllRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * If the module method returns null, for example from a null provider value, checkNotNull throws
   * NullPointerException.
   */
  @Override
  public AllRankContract.Model get() {
      return Preconditions.checkNotNull(module.provideAllRankModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

  public static Factory<AllRankContract.Model> create(AllRankModule module, Provider<AllRankModel> modelProvider) {
    return new AllRankModule_ProvideAllRankModelFactory(module, modelProvider);
  }

  /**
   * Skips the null check done in get().
   */
  public static AllRankContract.Model proxyProvideAllRankModel(AllRankModule instance, AllRankModel model) {
    return instance.provideAllRankModel(model);
  }
}
