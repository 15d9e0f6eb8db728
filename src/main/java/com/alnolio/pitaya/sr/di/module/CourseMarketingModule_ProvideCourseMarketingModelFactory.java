/*
 * Produces CourseMarketingContract.Model on request by taking a CourseMarketingModel from its
 * provider and passing it through the module's provide method.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.CourseMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.CourseMarketingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseMarketingModule_ProvideCourseMarketingModelFactory implements Factory<CourseMarketingContract.Model> {
  private final CourseMarketingModule module;

  private final Provider<CourseMarketingModel> modelProvider;

  public CourseMarketingModule_ProvideCourseMarketingModelFactory(
      CourseMarketingModule module, Provider<CourseMarketingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Every call asks modelProvider again and stores nothing here, so any reuse depends on the
   * provider; a null from the module becomes a NullPointerException with the message below.
   */
  @Override
  public CourseMarketingContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCourseMarketingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseMarketingContract.Model> create(
      CourseMarketingModule module, Provider<CourseMarketingModel> modelProvider) {
    return new CourseMarketingModule_ProvideCourseMarketingModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with an already built model, skipping the provider and the
   * null check.
   */
  public static CourseMarketingContract.Model proxyProvideCourseMarketingModel(
      CourseMarketingModule instance, CourseMarketingModel model) {
    return instance.provideCourseMarketingModel(model);
  }
}
