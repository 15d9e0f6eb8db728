/*
 * Supplies CoursePackageFragmentContract.Model to Dagger: get() asks modelProvider for a
 * CoursePackageFragmentModel, passes it to provideCoursePackageFragmentModel, and returns the
 * result, which is that same object because the module returns its argument.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.CoursePackageFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePackageFragmentModule_ProvideCoursePackageFragmentModelFactory implements Factory<CoursePackageFragmentContract.Model> {
  private final CoursePackageFragmentModule module;

  /**
   * Consulted on every get(), so how often a new model is built depends on this provider.
   */
  private final Provider<CoursePackageFragmentModel> modelProvider;

  public CoursePackageFragmentModule_ProvideCoursePackageFragmentModelFactory(
      CoursePackageFragmentModule module, Provider<CoursePackageFragmentModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoursePackageFragmentContract.Model get() {  
    // checkNotNull throws NullPointerException with this message when the result is null, so a
    // missing model fails at injection rather than later.
    return Preconditions.checkNotNull(
        module.provideCoursePackageFragmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CoursePackageFragmentContract.Model> create(
      CoursePackageFragmentModule module, Provider<CoursePackageFragmentModel> modelProvider) {  
    return new CoursePackageFragmentModule_ProvideCoursePackageFragmentModelFactory(module, modelProvider);  
  }

  /** Proxies {@link CoursePackageFragmentModule#provideCoursePackageFragmentModel(CoursePackageFragmentModel)}. */
  public static CoursePackageFragmentContract.Model proxyProvideCoursePackageFragmentModel(
      CoursePackageFragmentModule instance, CoursePackageFragmentModel model) {  
    // Applies the module method to a given model, without the null check.
    return instance.provideCoursePackageFragmentModel(model);
  }
}
