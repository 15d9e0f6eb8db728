/*
 * Supplies CoursePayContract.Model to Dagger: get() takes a CoursePayModel from modelProvider and
 * passes it through provideCoursePayModel, which returns it unchanged.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.CoursePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePayModule_ProvideCoursePayModelFactory implements Factory<CoursePayContract.Model> {
  private final CoursePayModule module;

  /**
   * Asked for a model on every get(); this factory stores none.
   */
  private final Provider<CoursePayModel> modelProvider;

  public CoursePayModule_ProvideCoursePayModelFactory(
      CoursePayModule module, Provider<CoursePayModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoursePayContract.Model get() {  
    // If the provider yields null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCoursePayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CoursePayContract.Model> create(
      CoursePayModule module, Provider<CoursePayModel> modelProvider) {  
    // A static alternative to the constructor, taking the same arguments.
    return new CoursePayModule_ProvideCoursePayModelFactory(module, modelProvider);  
  }

  /** Proxies {@link CoursePayModule#provideCoursePayModel(CoursePayModel)}. */
  public static CoursePayContract.Model proxyProvideCoursePayModel(
      CoursePayModule instance, CoursePayModel model) {  
    // Applies the same mapping as get() to a caller-supplied model, without the null check.
    return instance.provideCoursePayModel(model);
  }
}
