/*
 * Supplies the course comment detail Model to Dagger by fetching a CourseCommentDetailModel from
 * modelProvider and passing it through the module's provideCourseDetail2Model, which yields the
 * contract's Model type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseCommentDetailContract;
import com.alnolio.pitaya.mvp.model.CourseCommentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseCommentDetailModule_ProvideCourseDetail2ModelFactory implements Factory<CourseCommentDetailContract.Model> {
  private final CourseCommentDetailModule module;

  /**
   * This is the source of the concrete model, and it is queried again on every get() call, so this
   * factory caches nothing.
   */
  private final Provider<CourseCommentDetailModel> modelProvider;

  public CourseCommentDetailModule_ProvideCourseDetail2ModelFactory(
      CourseCommentDetailModule module, Provider<CourseCommentDetailModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseCommentDetailContract.Model get() {  
    // A null result throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideCourseDetail2Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CourseCommentDetailContract.Model> create(
      CourseCommentDetailModule module, Provider<CourseCommentDetailModel> modelProvider) {  
    return new CourseCommentDetailModule_ProvideCourseDetail2ModelFactory(module, modelProvider);  
  }

  /** Proxies {@link CourseCommentDetailModule#provideCourseDetail2Model(CourseCommentDetailModel)}. */
  public static CourseCommentDetailContract.Model proxyProvideCourseDetail2Model(
      CourseCommentDetailModule instance, CourseCommentDetailModel model) {  
    // Makes the same call as get(), but with a caller-supplied model and no null check.
    return instance.provideCourseDetail2Model(model);
  }
}
