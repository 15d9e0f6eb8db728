/*
 * Supplies DraftCourseContract.View by reading it from DraftCourseModule, which returns the view
 * given to its constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DraftCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftCourseModule_ProvideDraftCourseViewFactory implements Factory<DraftCourseContract.View> {
  private final DraftCourseModule module;

  public DraftCourseModule_ProvideDraftCourseViewFactory(DraftCourseModule module) {
    this.module = module;
  }

  /**
   * If the module was built with a null view, the first get() throws NullPointerException.
   */
  @Override
  public DraftCourseContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDraftCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftCourseContract.View> create(DraftCourseModule module) {
    return new DraftCourseModule_ProvideDraftCourseViewFactory(module);
  }

  /**
   * Returns the module's view directly, including null.
   */
  public static DraftCourseContract.View proxyProvideDraftCourseView(DraftCourseModule instance) {
    return instance.provideDraftCourseView();
  }
}
