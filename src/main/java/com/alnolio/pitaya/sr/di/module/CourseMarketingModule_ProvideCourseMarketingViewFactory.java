/*
 * Hands out the view stored in a CourseMarketingModule by calling its provide method on every
 * request.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.CourseMarketingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseMarketingModule_ProvideCourseMarketingViewFactory implements Factory<CourseMarketingContract.View> {
  private final CourseMarketingModule module;

  public CourseMarketingModule_ProvideCourseMarketingViewFactory(CourseMarketingModule module) {
    this.module = module;
  }

  /**
   * With a module constructed around a null view, this throws a NullPointerException carrying the
   * message below instead of returning null.
   */
  @Override
  public CourseMarketingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCourseMarketingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseMarketingContract.View> create(CourseMarketingModule module) {
    return new CourseMarketingModule_ProvideCourseMarketingViewFactory(module);
  }

  /**
   * Returns the module's view directly, with no null check.
   */
  public static CourseMarketingContract.View proxyProvideCourseMarketingView(
      CourseMarketingModule instance) {
    return instance.provideCourseMarketingView();
  }
}
