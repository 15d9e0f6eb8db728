/*
 * Produces the preview-course model on demand by asking a provider for a PreviewCourseModel and
 * passing it through the module's provides method. get rejects a null result with a
 * NullPointerException, create builds an instance from a module and a provider, and the static
 * proxy calls the module method directly without the null check.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.PreviewCourseContract;
import com.alnolio.pitaya.sr.mvp.model.PreviewCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewCourseModule_ProvidePreviewCourseModelFactory implements Factory<PreviewCourseContract.Model> {
  private final PreviewCourseModule module;

  private final Provider<PreviewCourseModel> modelProvider;

  public PreviewCourseModule_ProvidePreviewCourseModelFactory(
      PreviewCourseModule module, Provider<PreviewCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PreviewCourseContract.Model get() {
    // The provider is asked again on each call, so whether callers share one model depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.providePreviewCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreviewCourseContract.Model> create(
      PreviewCourseModule module, Provider<PreviewCourseModel> modelProvider) {
    return new PreviewCourseModule_ProvidePreviewCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link PreviewCourseModule#providePreviewCourseModel(PreviewCourseModel)}. */
  public static PreviewCourseContract.Model proxyProvidePreviewCourseModel(
      PreviewCourseModule instance, PreviewCourseModel model) {
    return instance.providePreviewCourseModel(model);
  }
}
