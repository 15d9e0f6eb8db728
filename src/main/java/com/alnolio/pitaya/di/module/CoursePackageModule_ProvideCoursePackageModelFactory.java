/*
 * Supplies CoursePackageContract.Model to Dagger by taking a CoursePackageModel from modelProvider
 * on each get() and routing it through provideCoursePackageModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageContract;
import com.alnolio.pitaya.mvp.model.CoursePackageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePackageModule_ProvideCoursePackageModelFactory implements Factory<CoursePackageContract.Model> {
  private final CoursePackageModule module;

  /**
   * Called once per get(), and the factory keeps no reference to the models it hands out.
   */
  private final Provider<CoursePackageModel> modelProvider;

  public CoursePackageModule_ProvideCoursePackageModelFactory(
      CoursePackageModule module, Provider<CoursePackageModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoursePackageContract.Model get() {  
    // Since the module returns its argument, the result is the provider's model; null makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCoursePackageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CoursePackageContract.Model> create(
      CoursePackageModule module, Provider<CoursePackageModel> modelProvider) {  
    return new CoursePackageModule_ProvideCoursePackageModelFactory(module, modelProvider);  
  }

  /** Proxies {@link CoursePackageModule#provideCoursePackageModel(CoursePackageModel)}. */
  public static CoursePackageContract.Model proxyProvideCoursePackageModel(
      CoursePackageModule instance, CoursePackageModel model) {  
    // Applies the same mapping as get() to a caller-supplied model, skipping the null check.
    return instance.provideCoursePackageModel(model);
  }
}
