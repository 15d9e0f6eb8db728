/*
 * Supplies CourseListContract.Model to Dagger: each get() takes a CourseListModel from
 * modelProvider and returns it through provideCourseListModel, which passes it back unchanged.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.CourseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseListModule_ProvideCourseListModelFactory implements Factory<CourseListContract.Model> {
  private final CourseListModule module;

  /**
   * This is the source of the concrete model and is called on every get(); this factory holds no
   * instance of its own.
   */
  private final Provider<CourseListModel> modelProvider;

  public CourseListModule_ProvideCourseListModelFactory(
      CourseListModule module, Provider<CourseListModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseListContract.Model get() {  
    // A null model from the provider is not passed on: checkNotNull throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideCourseListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CourseListContract.Model> create(
      CourseListModule module, Provider<CourseListModel> modelProvider) {  
    return new CourseListModule_ProvideCourseListModelFactory(module, modelProvider);  
  }

  /** Proxies {@link CourseListModule#provideCourseListModel(CourseListModel)}. */
  public static CourseListContract.Model proxyProvideCourseListModel(
      CourseListModule instance, CourseListModel model) {  
    // Applies the same mapping as get() to a model the caller supplies, with no null check.
    return instance.provideCourseListModel(model);
  }
}
