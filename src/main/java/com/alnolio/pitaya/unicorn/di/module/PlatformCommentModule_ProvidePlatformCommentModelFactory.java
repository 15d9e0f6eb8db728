/*
 * Produces PlatformCommentContract.Model by fetching a PlatformCommentModel from modelProvider and
 * passing it through PlatformCommentModule, rejecting null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCommentModule_ProvidePlatformCommentModelFactory
    implements Factory<PlatformCommentContract.Model> {
  private final PlatformCommentModule module;

  private final Provider<PlatformCommentModel> modelProvider;

  public PlatformCommentModule_ProvidePlatformCommentModelFactory(
      PlatformCommentModule module, Provider<PlatformCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Holds no instance between calls: every get() requests a model from modelProvider and invokes
   * the module again. If the module yields null, checkNotNull throws a NullPointerException with
   * the message below instead of returning it.
   */
  @Override
  public PlatformCommentContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePlatformCommentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCommentContract.Model> create(
      PlatformCommentModule module, Provider<PlatformCommentModel> modelProvider) {
    return new PlatformCommentModule_ProvidePlatformCommentModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlatformCommentModule#providePlatformCommentModel(PlatformCommentModel)}. */
  public static PlatformCommentContract.Model proxyProvidePlatformCommentModel(
      PlatformCommentModule instance, PlatformCommentModel model) {
    // Direct route to the module method for a model already in hand, with no provider lookup and
    // no null check.
    return instance.providePlatformCommentModel(model);
  }
}
