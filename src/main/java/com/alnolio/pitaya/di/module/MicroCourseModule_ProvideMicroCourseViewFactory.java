/*
 * Supplies the MicroCourseContract.View held by a MicroCourseModule. get() throws a
 * NullPointerException if the module holds null. proxyProvideMicroCourseView returns the view
 * directly without checking. create builds the factory from a module.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MicroCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroCourseModule_ProvideMicroCourseViewFactory implements Factory<MicroCourseContract.View> {
  private final MicroCourseModule module;

  public MicroCourseModule_ProvideMicroCourseViewFactory(MicroCourseModule module) {
    this.module = module;
  }

  @Override
  public MicroCourseContract.View get() {
    return Preconditions.checkNotNull(module.provideMicroCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCourseContract.View> create(MicroCourseModule module) {
    return new MicroCourseModule_ProvideMicroCourseViewFactory(module);
  }

  /**
   * Passes a null view through untouched.
   */
  public static MicroCourseContract.View proxyProvideMicroCourseView(MicroCourseModule instance) {
    return instance.provideMicroCourseView();
  }
}
