/*
 * Exposes the View held by a PublicCourseModule, through get() with a null check or through the
 * static proxy without one.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicCourseModule_ProvidePublicCourseViewFactory implements Factory<PublicCourseContract.View> {
  private final PublicCourseModule module;

  public PublicCourseModule_ProvidePublicCourseViewFactory(PublicCourseModule module) {
    this.module = module;
  }

  @Override
  public PublicCourseContract.View get() {
    // Throws NullPointerException if the module's constructor received a null View.
    return Preconditions.checkNotNull(module.providePublicCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublicCourseContract.View> create(PublicCourseModule module) {
    return new PublicCourseModule_ProvidePublicCourseViewFactory(module);
  }

  public static PublicCourseContract.View proxyProvidePublicCourseView(PublicCourseModule instance) {
    return instance.providePublicCourseView();
  }
}
