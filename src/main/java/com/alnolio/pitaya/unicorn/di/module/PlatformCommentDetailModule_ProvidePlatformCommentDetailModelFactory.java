/*
 * Builds PlatformCommentDetailContract.Model on request by taking a PlatformCommentDetailModel
 * from the provider, routing it through the module's provide method, and refusing a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCommentDetailModule_ProvidePlatformCommentDetailModelFactory
    implements Factory<PlatformCommentDetailContract.Model> {
  private final PlatformCommentDetailModule module;

  private final Provider<PlatformCommentDetailModel> modelProvider;

  public PlatformCommentDetailModule_ProvidePlatformCommentDetailModelFactory(
      PlatformCommentDetailModule module, Provider<PlatformCommentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here: each get() asks modelProvider again and calls the module again, so
   * this class gives no single-instance behaviour on its own. A null from the module triggers a
   * NullPointerException with the message below.
   */
  @Override
  public PlatformCommentDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePlatformCommentDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCommentDetailContract.Model> create(
      PlatformCommentDetailModule module, Provider<PlatformCommentDetailModel> modelProvider) {
    return new PlatformCommentDetailModule_ProvidePlatformCommentDetailModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link PlatformCommentDetailModule#providePlatformCommentDetailModel(PlatformCommentDetailModel)}. */
  public static PlatformCommentDetailContract.Model proxyProvidePlatformCommentDetailModel(
      PlatformCommentDetailModule instance, PlatformCommentDetailModel model) {
    // Calls the module directly with a caller-supplied model, bypassing both the provider and the
    // null check.
    return instance.providePlatformCommentDetailModel(model);
  }
}
