/*
 * Yields SpecialColumnDetailContract.Model on request. get() obtains a SpecialColumnDetailModel
 * from modelProvider, routes it through SpecialColumnDetailModule.provideSpecialColumnDetailModel,
 * and throws rather than return null. The module and provider are fixed at construction.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialColumnDetailModule_ProvideSpecialColumnDetailModelFactory implements Factory<SpecialColumnDetailContract.Model> {
  private final SpecialColumnDetailModule module;

  /**
   * Called once within each get(); its result is not kept here.
   */
  private final Provider<SpecialColumnDetailModel> modelProvider;

  public SpecialColumnDetailModule_ProvideSpecialColumnDetailModelFactory(
      SpecialColumnDetailModule module, Provider<SpecialColumnDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialColumnDetailContract.Model get() {
    // The module passes its argument straight back, so a null model from the provider becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSpecialColumnDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialColumnDetailContract.Model> create(
      SpecialColumnDetailModule module, Provider<SpecialColumnDetailModel> modelProvider) {
    return new SpecialColumnDetailModule_ProvideSpecialColumnDetailModelFactory(module, modelProvider);
  }

  /** Proxies #provideSpecialColumnDetailModel(SpecialColumnDetailModel). */
  public static SpecialColumnDetailContract.Model proxyProvideSpecialColumnDetailModel(
      SpecialColumnDetailModule instance, SpecialColumnDetailModel model) {
    // Runs the module method on a model that the caller supplies, without the null check.
    return instance.provideSpecialColumnDetailModel(model);
  }
}
