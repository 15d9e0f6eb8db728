/*
 * Produces AllKindCourseContract.Model on request by taking an AllKindCourseModel from its
 * provider and passing it through the module's provide method.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.AllKindCourseContract;
import com.alnolio.pitaya.sr.mvp.model.AllKindCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllKindCourseModule_ProvideAllKindCourseModelFactory implements Factory<AllKindCourseContract.Model> {
  private final AllKindCourseModule module;

  private final Provider<AllKindCourseModel> modelProvider;

  public AllKindCourseModule_ProvideAllKindCourseModelFactory(
      AllKindCourseModule module, Provider<AllKindCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider for a model and hands it to the module; this factory caches
   * nothing itself, and a null result raises a NullPointerException with the message below.
   */
  @Override
  public AllKindCourseContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAllKindCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllKindCourseContract.Model> create(
      AllKindCourseModule module, Provider<AllKindCourseModel> modelProvider) {
    return new AllKindCourseModule_ProvideAllKindCourseModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with a ready model, skipping both the provider and the null
   * check.
   */
  public static AllKindCourseContract.Model proxyProvideAllKindCourseModel(
      AllKindCourseModule instance, AllKindCourseModel model) {
    return instance.provideAllKindCourseModel(model);
  }
}
