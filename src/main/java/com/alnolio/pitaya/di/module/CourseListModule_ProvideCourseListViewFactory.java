/*
 * Supplies CourseListContract.View to Dagger by returning the view that the CourseListModule
 * received in its constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseListModule_ProvideCourseListViewFactory implements Factory<CourseListContract.View> {
  private final CourseListModule module;

  public CourseListModule_ProvideCourseListViewFactory(CourseListModule module) {  
    this.module = module;
  }

  @Override
  public CourseListContract.View get() {  
    // Constructing CourseListModule with a null view makes this throw NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideCourseListView(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<CourseListContract.View> create(CourseListModule module) {  
    return new CourseListModule_ProvideCourseListViewFactory(module);  
  }

  /** Proxies {@link CourseListModule#provideCourseListView()}. */
  public static CourseListContract.View proxyProvideCourseListView(CourseListModule instance) {  
    // Returns the module's view directly, skipping the null check.
    return instance.provideCourseListView();
  }
}
