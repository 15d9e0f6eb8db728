/*
 * Hands out the view held by a PreviewCourseModule; get fails with a NullPointerException when the
 * module holds null, while the static proxy returns the same value without that check.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.PreviewCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewCourseModule_ProvidePreviewCourseViewFactory implements Factory<PreviewCourseContract.View> {
  private final PreviewCourseModule module;

  public PreviewCourseModule_ProvidePreviewCourseViewFactory(PreviewCourseModule module) {
    this.module = module;
  }

  @Override
  public PreviewCourseContract.View get() {
    // The module constructor accepts null, so a missing view fails here when it is first
    // requested, not when the module is built.
    return Preconditions.checkNotNull(
        module.providePreviewCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreviewCourseContract.View> create(PreviewCourseModule module) {
    return new PreviewCourseModule_ProvidePreviewCourseViewFactory(module);
  }

  /** Proxies {@link PreviewCourseModule#providePreviewCourseView()}. */
  public static PreviewCourseContract.View proxyProvidePreviewCourseView(PreviewCourseModule instance) {
    return instance.providePreviewCourseView();
  }
}
