/*
 * Supplies CourseDetaiContract.View to Dagger by returning whatever view the CourseDetaiModule was
 * constructed with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseDetaiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetaiModule_ProvideCourseDetaiViewFactory implements Factory<CourseDetaiContract.View> {
  private final CourseDetaiModule module;

  public CourseDetaiModule_ProvideCourseDetaiViewFactory(CourseDetaiModule module) {  
    this.module = module;
  }

  @Override
  public CourseDetaiContract.View get() {  
    // A CourseDetaiModule built with a null view makes this throw NullPointerException with the
    // message below, so the failure shows at injection time.
    return Preconditions.checkNotNull(
        module.provideCourseDetaiView(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CourseDetaiContract.View> create(CourseDetaiModule module) {  
    return new CourseDetaiModule_ProvideCourseDetaiViewFactory(module);  
  }

  /** Proxies {@link CourseDetaiModule#provideCourseDetaiView()}. */
  public static CourseDetaiContract.View proxyProvideCourseDetaiView(CourseDetaiModule instance) {  
    // Returns the module's view with no null check.
    return instance.provideCourseDetaiView();
  }
}
