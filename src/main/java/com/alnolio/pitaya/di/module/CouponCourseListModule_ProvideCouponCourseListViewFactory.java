/*
 * Hands out CouponCourseListModule's view through a Factory for CouponCourseListContract.View,
 * checking for null on every get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponCourseListModule_ProvideCouponCourseListViewFactory implements Factory<CouponCourseListContract.View> {
  private final CouponCourseListModule module;

  /**
   * Keeps the module whose stored view get() returns.
   */
  public CouponCourseListModule_ProvideCouponCourseListViewFactory(
      CouponCourseListModule module) {
    this.module = module;
  }

  @Override
  public CouponCourseListContract.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCouponCourseListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponCourseListContract.View> create(
      CouponCourseListModule module) {
    return new CouponCourseListModule_ProvideCouponCourseListViewFactory(module);
  }

  /**
   * Direct module call with no null check.
   */
  public static CouponCourseListContract.View proxyProvideCouponCourseListView(
      CouponCourseListModule instance) {
    return instance.provideCouponCourseListView();
  }
}
