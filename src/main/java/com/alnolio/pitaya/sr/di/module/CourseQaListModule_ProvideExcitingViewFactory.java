/*
 * Hands out the CourseQaListContract.View held by a CourseQaListModule by calling its
 * provideExcitingView on every request.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.CourseQaListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseQaListModule_ProvideExcitingViewFactory implements Factory<CourseQaListContract.View> {
  private final CourseQaListModule module;

  public CourseQaListModule_ProvideExcitingViewFactory(CourseQaListModule module) {
    this.module = module;
  }

  /**
   * A null view stored in the module surfaces here as a NullPointerException with the given
   * message.
   */
  @Override
  public CourseQaListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExcitingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseQaListContract.View> create(CourseQaListModule module) {
    return new CourseQaListModule_ProvideExcitingViewFactory(module);
  }

  /**
   * Returns the module's view directly, with no null check.
   */
  public static CourseQaListContract.View proxyProvideExcitingView(CourseQaListModule instance) {
    return instance.provideExcitingView();
  }
}
