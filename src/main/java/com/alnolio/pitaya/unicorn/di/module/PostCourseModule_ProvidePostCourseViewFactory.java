/*
 * Hands out the View that the PostCourseModule was constructed with, either through get() or
 * through the static proxy.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostCourseModule_ProvidePostCourseViewFactory implements Factory<PostCourseContract.View> {
  private final PostCourseModule module;

  public PostCourseModule_ProvidePostCourseViewFactory(PostCourseModule module) {
    this.module = module;
  }

  @Override
  public PostCourseContract.View get() {
    // If the module was built with a null View, this throws NullPointerException when the View is
    // first requested. The proxy below would return the null instead.
    return Preconditions.checkNotNull(module.providePostCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostCourseContract.View> create(PostCourseModule module) {
    return new PostCourseModule_ProvidePostCourseViewFactory(module);
  }

  public static PostCourseContract.View proxyProvidePostCourseView(PostCourseModule instance) {
    return instance.providePostCourseView();
  }
}
