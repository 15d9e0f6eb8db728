/*
 * Returns the CourseSource view that the module stores. get() adds a null check, create() builds
 * the factory from a module, and the static proxy returns the view with no check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseSourceModule_ProvideCourseSourceViewFactory implements Factory<CourseSourceContract.View> {
  private final CourseSourceModule module;

  public CourseSourceModule_ProvideCourseSourceViewFactory(CourseSourceModule module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CourseSourceContract.View get() {
    // Any null view given to the module constructor fails here, when the view is first injected.
    return Preconditions.checkNotNull(
        module.provideCourseSourceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseSourceContract.View> create(CourseSourceModule module) {
    return new CourseSourceModule_ProvideCourseSourceViewFactory(module);
  }

  /** Proxies {@link CourseSourceModule#provideCourseSourceView()}. */
  public static CourseSourceContract.View proxyProvideCourseSourceView(CourseSourceModule instance) {
    return instance.provideCourseSourceView();
  }
}
