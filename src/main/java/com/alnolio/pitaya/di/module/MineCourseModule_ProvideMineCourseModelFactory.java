/*
 * Produces MineCourseContract.Model for Dagger. get() obtains a MineCourseModel from
 * modelProvider, routes it through the module's provideMineCourseModel, and throws a
 * NullPointerException on a null result. create pairs module and provider.
 * proxyProvideMineCourseModel calls the module with a supplied model and skips the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.MineCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineCourseModule_ProvideMineCourseModelFactory implements Factory<MineCourseContract.Model> {
  private final MineCourseModule module;

  /**
   * Consulted on each get(); whether the model is reused depends on its binding.
   */
  private final Provider<MineCourseModel> modelProvider;

  public MineCourseModule_ProvideMineCourseModelFactory(MineCourseModule module,
      Provider<MineCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineCourseContract.Model get() {
    // The model is built by the provider before the module runs.
    return Preconditions.checkNotNull(module.provideMineCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCourseContract.Model> create(MineCourseModule module,
      Provider<MineCourseModel> modelProvider) {
    return new MineCourseModule_ProvideMineCourseModelFactory(module, modelProvider);
  }

  public static MineCourseContract.Model proxyProvideMineCourseModel(MineCourseModule instance,
      MineCourseModel model) {
    return instance.provideMineCourseModel(model);
  }
}
