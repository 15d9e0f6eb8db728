/*
 * Supplies CourseDetaiContract.Model to Dagger by passing a CourseDetaiModel from modelProvider
 * through the module's provideCourseDetaiModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseDetaiContract;
import com.alnolio.pitaya.mvp.model.CourseDetaiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetaiModule_ProvideCourseDetaiModelFactory implements Factory<CourseDetaiContract.Model> {
  private final CourseDetaiModule module;

  /**
   * Queried afresh on each get(), so any reuse of model instances depends on this provider.
   */
  private final Provider<CourseDetaiModel> modelProvider;

  public CourseDetaiModule_ProvideCourseDetaiModelFactory(
      CourseDetaiModule module, Provider<CourseDetaiModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetaiContract.Model get() {  
    // provideCourseDetaiModel returns its argument unchanged, so the result is the provider's
    // CourseDetaiModel itself; a null from the provider makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCourseDetaiModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CourseDetaiContract.Model> create(
      CourseDetaiModule module, Provider<CourseDetaiModel> modelProvider) {  
    return new CourseDetaiModule_ProvideCourseDetaiModelFactory(module, modelProvider);  
  }

  /** Proxies {@link CourseDetaiModule#provideCourseDetaiModel(CourseDetaiModel)}. */
  public static CourseDetaiContract.Model proxyProvideCourseDetaiModel(
      CourseDetaiModule instance, CourseDetaiModel model) {  
    // Applies the same mapping as get() to a caller-supplied model, without the null check.
    return instance.provideCourseDetaiModel(model);
  }
}
