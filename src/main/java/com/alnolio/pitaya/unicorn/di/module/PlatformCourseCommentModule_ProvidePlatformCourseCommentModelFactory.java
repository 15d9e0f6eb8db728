/*
 * Creates PlatformCourseCommentContract.Model values by pulling a PlatformCourseCommentModel from
 * the provider, passing it through PlatformCourseCommentModule, and rejecting a null outcome.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCourseCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCourseCommentModule_ProvidePlatformCourseCommentModelFactory
    implements Factory<PlatformCourseCommentContract.Model> {
  private final PlatformCourseCommentModule module;

  private final Provider<PlatformCourseCommentModel> modelProvider;

  public PlatformCourseCommentModule_ProvidePlatformCourseCommentModelFactory(
      PlatformCourseCommentModule module, Provider<PlatformCourseCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Keeps nothing between calls: each get() fetches from modelProvider and calls the module
   * afresh, so this class does not itself reuse one model across calls. A null from the module
   * causes checkNotNull to throw a NullPointerException with the message below.
   */
  @Override
  public PlatformCourseCommentContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePlatformCourseCommentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCourseCommentContract.Model> create(
      PlatformCourseCommentModule module, Provider<PlatformCourseCommentModel> modelProvider) {
    return new PlatformCourseCommentModule_ProvidePlatformCourseCommentModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link PlatformCourseCommentModule#providePlatformCourseCommentModel(PlatformCourseCommentModel)}. */
  public static PlatformCourseCommentContract.Model proxyProvidePlatformCourseCommentModel(
      PlatformCourseCommentModule instance, PlatformCourseCommentModel model) {
    // Invokes the module with a caller-supplied model, skipping the provider and the null check.
    return instance.providePlatformCourseCommentModel(model);
  }
}
