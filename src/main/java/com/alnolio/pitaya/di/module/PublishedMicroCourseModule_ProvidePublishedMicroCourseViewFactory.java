/*
 * Gives Dagger the published micro-course contract's View by asking the module for the View it
 * holds. A null result is rejected.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishedMicroCourseModule_ProvidePublishedMicroCourseViewFactory implements Factory<PublishedMicroCourseContract.View> {
  private final PublishedMicroCourseModule module;

  public PublishedMicroCourseModule_ProvidePublishedMicroCourseViewFactory(
      PublishedMicroCourseModule module) {
    // The module is the only state kept. Each get() reads the View from it afresh.
    this.module = module;
  }

  @Override
  public PublishedMicroCourseContract.View get() {
    // The module returns its constructor's View unchanged. A null one makes this call throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePublishedMicroCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishedMicroCourseContract.View> create(
      PublishedMicroCourseModule module) {
    // Static creator that only wraps the constructor.
    return new PublishedMicroCourseModule_ProvidePublishedMicroCourseViewFactory(module);
  }

  /**
   * Proxies {@link PublishedMicroCourseModule#providePublishedMicroCourseView()}.
   */
  public static PublishedMicroCourseContract.View proxyProvidePublishedMicroCourseView(
      PublishedMicroCourseModule instance) {
    // Same module call as get(), but without the null check.
    return instance.providePublishedMicroCourseView();
  }
}
