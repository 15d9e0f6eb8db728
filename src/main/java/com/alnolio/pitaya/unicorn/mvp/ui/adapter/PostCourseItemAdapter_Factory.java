/*
 * Supplies PostCourseItemAdapter to Dagger through one shared factory instance; each get() builds
 * a new adapter, which has no members to inject.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PostCourseItemAdapter_Factory implements Factory<PostCourseItemAdapter> {
  private static final PostCourseItemAdapter_Factory INSTANCE = new PostCourseItemAdapter_Factory();

  @Override
  public PostCourseItemAdapter get() {
    return new PostCourseItemAdapter();
  }

  public static Factory<PostCourseItemAdapter> create() {
    return INSTANCE;
  }
}
