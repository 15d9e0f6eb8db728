/*
 * Produces CourseSourceContract.Model: get() pulls a CourseSourceModel from the provider, runs it
 * through the module's provide method and throws if the result is null. The factory keeps no
 * instance and calls the provider again on each get(). create() builds the factory from a module
 * and provider, and the static proxy invokes the module method without any null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.CourseSourceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseSourceModule_ProvideCourseSourceModelFactory implements Factory<CourseSourceContract.Model> {
  private final CourseSourceModule module;

  private final Provider<CourseSourceModel> modelProvider;

  public CourseSourceModule_ProvideCourseSourceModelFactory(CourseSourceModule module,
      Provider<CourseSourceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CourseSourceContract.Model get() {
    // Throws NullPointerException with this message if the module yields null, since the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideCourseSourceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseSourceContract.Model> create(CourseSourceModule module,
      Provider<CourseSourceModel> modelProvider) {
    return new CourseSourceModule_ProvideCourseSourceModelFactory(module, modelProvider);
  }

  /** Proxies {@link CourseSourceModule#provideCourseSourceModel(CourseSourceModel)}. */
  public static CourseSourceContract.Model proxyProvideCourseSourceModel(CourseSourceModule instance,
      CourseSourceModel model) {
    return instance.provideCourseSourceModel(model);
  }
}
