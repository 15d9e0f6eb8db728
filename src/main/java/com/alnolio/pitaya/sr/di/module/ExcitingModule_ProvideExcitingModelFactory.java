/*
 * Produces ExcitingContract.Model on request by taking an ExcitingModel from its provider and
 * passing it through the module's provide method.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.ExcitingContract;
import com.alnolio.pitaya.sr.mvp.model.ExcitingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExcitingModule_ProvideExcitingModelFactory implements Factory<ExcitingContract.Model> {
  private final ExcitingModule module;

  private final Provider<ExcitingModel> modelProvider;

  public ExcitingModule_ProvideExcitingModelFactory(
      ExcitingModule module, Provider<ExcitingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call takes a model from modelProvider and caches nothing; a null return from the module
   * raises a NullPointerException with the message below.
   */
  @Override
  public ExcitingContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideExcitingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExcitingContract.Model> create(
      ExcitingModule module, Provider<ExcitingModel> modelProvider) {
    return new ExcitingModule_ProvideExcitingModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with a given model, skipping the provider and the null check.
   */
  public static ExcitingContract.Model proxyProvideExcitingModel(
      ExcitingModule instance, ExcitingModel model) {
    return instance.provideExcitingModel(model);
  }
}
