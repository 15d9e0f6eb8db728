/*
 * Gives out the course-comment View stored in PlatformCourseCommentModule and fails fast when that
 * instance is null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformCourseCommentModule_ProvidePlatformCourseCommentViewFactory
    implements Factory<PlatformCourseCommentContract.View> {
  private final PlatformCourseCommentModule module;

  public PlatformCourseCommentModule_ProvidePlatformCourseCommentViewFactory(
      PlatformCourseCommentModule module) {
    this.module = module;
  }

  /**
   * The module returns the same stored field every time, so repeated calls yield one View object.
   * checkNotNull surfaces a null field as a NullPointerException here instead of at a later use.
   */
  @Override
  public PlatformCourseCommentContract.View get() {
    return Preconditions.checkNotNull(
        module.providePlatformCourseCommentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCourseCommentContract.View> create(
      PlatformCourseCommentModule module) {
    return new PlatformCourseCommentModule_ProvidePlatformCourseCommentViewFactory(module);
  }

  /** Proxies {@link PlatformCourseCommentModule#providePlatformCourseCommentView()}. */
  public static PlatformCourseCommentContract.View proxyProvidePlatformCourseCommentView(
      PlatformCourseCommentModule instance) {
    // No null check on this path.
    return instance.providePlatformCourseCommentView();
  }
}
