/*
 * Hands out the View stored in PostCourseHomeModule, refusing null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostCourseHomeModule_ProvidePostCourseHomeViewFactory
    implements Factory<PostCourseHomeContract.View> {
  private final PostCourseHomeModule module;

  public PostCourseHomeModule_ProvidePostCourseHomeViewFactory(PostCourseHomeModule module) {
    this.module = module;
  }

  /**
   * The module returns one stored field, so every call gives the same View. A null field surfaces
   * here as a NullPointerException from checkNotNull.
   */
  @Override
  public PostCourseHomeContract.View get() {
    return Preconditions.checkNotNull(
        module.providePostCourseHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostCourseHomeContract.View> create(PostCourseHomeModule module) {
    return new PostCourseHomeModule_ProvidePostCourseHomeViewFactory(module);
  }

  /** Proxies {@link PostCourseHomeModule#providePostCourseHomeView()}. */
  public static PostCourseHomeContract.View proxyProvidePostCourseHomeView(
      PostCourseHomeModule instance) {
    // Skips the null check; a null view is returned as is.
    return instance.providePostCourseHomeView();
  }
}
