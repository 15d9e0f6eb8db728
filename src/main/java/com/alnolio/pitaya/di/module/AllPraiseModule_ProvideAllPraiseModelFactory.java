/*
 * Dagger factory for AllPraiseContract.Model. get() fetches an AllPraiseModel from the provider,
 * passes it through AllPraiseModule, then rejects null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.AllPraiseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllPraiseModule_ProvideAllPraiseModelFactory implements Factory<AllPraiseContract.Model> {
  private final AllPraiseModule module;

  /**
   * Called on every get(); the factory adds no caching of its own.
   */
  private final Provider<AllPraiseModel> modelProvider;

  public AllPraiseModule_ProvideAllPraiseModelFactory(
      AllPraiseModule module, Provider<AllPraiseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * For example, a null from the provider flows through the module method and makes checkNotNull
   * throw NullPointerException with the message shown.
   */
  @Override
  public AllPraiseContract.Model get() {
      return Preconditions.checkNotNull(module.provideAllPraiseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

  public static Factory<AllPraiseContract.Model> create(AllPraiseModule module, Provider<AllPraiseModel> modelProvider) {
    return new AllPraiseModule_ProvideAllPraiseModelFactory(module, modelProvider);
  }

  /**
   * Unlike get(), no null check is applied.
   */
  public static AllPraiseContract.Model proxyProvideAllPraiseModel(AllPraiseModule instance, AllPraiseModel model) {
    return instance.provideAllPraiseModel(model);
  }
}
