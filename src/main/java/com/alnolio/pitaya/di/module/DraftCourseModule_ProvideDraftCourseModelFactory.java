/*
 * Supplies DraftCourseContract.Model by taking a DraftCourseModel from modelProvider and passing
 * it through DraftCourseModule.provideDraftCourseModel. Nothing is cached here: every get()
 * requests a value from the provider and calls the module again.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.DraftCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftCourseModule_ProvideDraftCourseModelFactory implements Factory<DraftCourseContract.Model> {
  private final DraftCourseModule module;

  private final Provider<DraftCourseModel> modelProvider;

  public DraftCourseModule_ProvideDraftCourseModelFactory(
      DraftCourseModule module, Provider<DraftCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is read before the module is called. A null return throws NullPointerException
   * carrying the message below.
   */
  @Override
  public DraftCourseContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideDraftCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftCourseContract.Model> create(
      DraftCourseModule module, Provider<DraftCourseModel> modelProvider) {
    return new DraftCourseModule_ProvideDraftCourseModelFactory(module, modelProvider);
  }

  /**
   * Runs the module method on a model supplied by the caller, bypassing both the provider and the
   * null check.
   */
  public static DraftCourseContract.Model proxyProvideDraftCourseModel(
      DraftCourseModule instance, DraftCourseModel model) {
    return instance.provideDraftCourseModel(model);
  }
}
