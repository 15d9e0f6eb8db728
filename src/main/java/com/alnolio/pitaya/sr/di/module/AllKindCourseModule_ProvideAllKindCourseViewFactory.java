/*
 * Hands out the view stored in an AllKindCourseModule by calling its provide method on every
 * request.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.AllKindCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllKindCourseModule_ProvideAllKindCourseViewFactory implements Factory<AllKindCourseContract.View> {
  private final AllKindCourseModule module;

  public AllKindCourseModule_ProvideAllKindCourseViewFactory(AllKindCourseModule module) {
    this.module = module;
  }

  /**
   * If the module was built with a null view, provideAllKindCourseView returns null and this
   * throws a NullPointerException with the message below.
   */
  @Override
  public AllKindCourseContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAllKindCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllKindCourseContract.View> create(AllKindCourseModule module) {
    return new AllKindCourseModule_ProvideAllKindCourseViewFactory(module);
  }

  /**
   * Returns the module's view directly with no null check, so a null view comes back as null.
   */
  public static AllKindCourseContract.View proxyProvideAllKindCourseView(
      AllKindCourseModule instance) {
    return instance.provideAllKindCourseView();
  }
}
