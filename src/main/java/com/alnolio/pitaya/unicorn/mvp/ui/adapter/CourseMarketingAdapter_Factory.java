/*
 * Dagger factory for CourseMarketingAdapter. create() hands back the one static instance, and
 * get() constructs a new adapter each time.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseMarketingAdapter_Factory implements Factory<CourseMarketingAdapter> {
  private static final CourseMarketingAdapter_Factory INSTANCE = new CourseMarketingAdapter_Factory();

  @Override
  public CourseMarketingAdapter get() {
    return new CourseMarketingAdapter();
  }

  public static Factory<CourseMarketingAdapter> create() {
    return INSTANCE;
  }
}
