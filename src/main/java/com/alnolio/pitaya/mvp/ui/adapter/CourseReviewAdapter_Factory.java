/*
 * Dagger factory for the comment adapter: create returns one shared instance, and each get builds
 * a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseReviewAdapter_Factory implements Factory<CourseReviewAdapter> {
  private static final CourseReviewAdapter_Factory INSTANCE = new CourseReviewAdapter_Factory();

  @Override
  public CourseReviewAdapter get() {
    return new CourseReviewAdapter();
  }

  public static Factory<CourseReviewAdapter> create() {
    return INSTANCE;
  }
}
