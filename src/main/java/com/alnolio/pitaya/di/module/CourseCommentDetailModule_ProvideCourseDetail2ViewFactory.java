/*
 * Supplies the course comment detail View to Dagger by calling the module's
 * provideCourseDetail2View on each get() call.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseCommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCommentDetailModule_ProvideCourseDetail2ViewFactory implements Factory<CourseCommentDetailContract.View> {
  private final CourseCommentDetailModule module;

  public CourseCommentDetailModule_ProvideCourseDetail2ViewFactory(CourseCommentDetailModule module) {  
    this.module = module;
  }

  @Override
  public CourseCommentDetailContract.View get() {  
    // If the module returns null, checkNotNull throws NullPointerException carrying this message
    // rather than letting a null view be injected.
    return Preconditions.checkNotNull(
        module.provideCourseDetail2View(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CourseCommentDetailContract.View> create(CourseCommentDetailModule module) {  
    return new CourseCommentDetailModule_ProvideCourseDetail2ViewFactory(module);  
  }

  /** Proxies {@link CourseCommentDetailModule#provideCourseDetail2View()}. */
  public static CourseCommentDetailContract.View proxyProvideCourseDetail2View(CourseCommentDetailModule instance) {  
    // Skips the null check, so a null from the module reaches the caller.
    return instance.provideCourseDetail2View();
  }
}
