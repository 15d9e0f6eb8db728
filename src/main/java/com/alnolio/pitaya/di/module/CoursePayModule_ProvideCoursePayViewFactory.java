/*
 * Supplies CoursePayContract.View to Dagger by returning the view stored in CoursePayModule.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursePayModule_ProvideCoursePayViewFactory implements Factory<CoursePayContract.View> {
  private final CoursePayModule module;

  public CoursePayModule_ProvideCoursePayViewFactory(CoursePayModule module) {  
    this.module = module;
  }

  @Override
  public CoursePayContract.View get() {  
    // A CoursePayModule created with a null view makes this throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCoursePayView(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CoursePayContract.View> create(CoursePayModule module) {  
    // A static alternative to the constructor.
    return new CoursePayModule_ProvideCoursePayViewFactory(module);  
  }

  /** Proxies {@link CoursePayModule#provideCoursePayView()}. */
  public static CoursePayContract.View proxyProvideCoursePayView(CoursePayModule instance) {  
    // Returns the module's view with no null check.
    return instance.provideCoursePayView();
  }
}
