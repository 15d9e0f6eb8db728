/*
 * Supplies CoursePackageFragmentContract.View to Dagger from the view that
 * CoursePackageFragmentModule was constructed with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursePackageFragmentModule_ProvideCoursePackageFragmentViewFactory implements Factory<CoursePackageFragmentContract.View> {
  /**
   * Holds the module whose stored view every get() returns.
   */
  private final CoursePackageFragmentModule module;

  public CoursePackageFragmentModule_ProvideCoursePackageFragmentViewFactory(
      CoursePackageFragmentModule module) {  
    this.module = module;
  }

  @Override
  public CoursePackageFragmentContract.View get() {  
    // The module returns its constructor's view as is, so a null there surfaces as
    // NullPointerException with this message on each get().
    return Preconditions.checkNotNull(
        module.provideCoursePackageFragmentView(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CoursePackageFragmentContract.View> create(CoursePackageFragmentModule module) {  
    return new CoursePackageFragmentModule_ProvideCoursePackageFragmentViewFactory(module);  
  }

  /** Proxies {@link CoursePackageFragmentModule#provideCoursePackageFragmentView()}. */
  public static CoursePackageFragmentContract.View proxyProvideCoursePackageFragmentView(
      CoursePackageFragmentModule instance) {  
    // Returns the module's view without the null check.
    return instance.provideCoursePackageFragmentView();
  }
}
