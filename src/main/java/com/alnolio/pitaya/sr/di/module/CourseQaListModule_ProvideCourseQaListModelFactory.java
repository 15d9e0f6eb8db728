/*
 * Produces CourseQaListContract.Model on request by taking a CourseQaListModel from its provider
 * and passing it through the module's provide method.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.CourseQaListContract;
import com.alnolio.pitaya.sr.mvp.model.CourseQaListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseQaListModule_ProvideCourseQaListModelFactory implements Factory<CourseQaListContract.Model> {
  private final CourseQaListModule module;

  private final Provider<CourseQaListModel> modelProvider;

  public CourseQaListModule_ProvideCourseQaListModelFactory(
      CourseQaListModule module, Provider<CourseQaListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call takes a model from modelProvider and keeps no copy; if the module returns null, a
   * NullPointerException with the message below is thrown.
   */
  @Override
  public CourseQaListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCourseQaListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseQaListContract.Model> create(
      CourseQaListModule module, Provider<CourseQaListModel> modelProvider) {
    return new CourseQaListModule_ProvideCourseQaListModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with a given model, without the provider or the null check.
   */
  public static CourseQaListContract.Model proxyProvideCourseQaListModel(
      CourseQaListModule instance, CourseQaListModel model) {
    return instance.provideCourseQaListModel(model);
  }
}
