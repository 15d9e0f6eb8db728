/*
 * Supplies CoursePackageContract.View to Dagger by returning the view held by the
 * CoursePackageModule.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursePackageModule_ProvideCoursePackageViewFactory implements Factory<CoursePackageContract.View> {
  /**
   * Set once in the constructor; every get() reads the view stored in this module.
   */
  private final CoursePackageModule module;

  public CoursePackageModule_ProvideCoursePackageViewFactory(CoursePackageModule module) {  
    this.module = module;
  }

  @Override
  public CoursePackageContract.View get() {  
    // A module built with a null view makes every get() throw NullPointerException with the
    // message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideCoursePackageView(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CoursePackageContract.View> create(CoursePackageModule module) {  
    return new CoursePackageModule_ProvideCoursePackageViewFactory(module);  
  }

  /** Proxies {@link CoursePackageModule#provideCoursePackageView()}. */
  public static CoursePackageContract.View proxyProvideCoursePackageView(CoursePackageModule instance) {  
    // Reads the module's view directly, with no null check.
    return instance.provideCoursePackageView();
  }
}
