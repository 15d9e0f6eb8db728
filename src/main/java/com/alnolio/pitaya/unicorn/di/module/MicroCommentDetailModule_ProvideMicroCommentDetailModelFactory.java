/*
 * Supplies the micro comment detail contract Model on demand. Each get() asks modelProvider for a
 * MicroCommentDetailModel, passes it to MicroCommentDetailModule.provideMicroCommentDetailModel,
 * and rejects a null result. create() builds the same factory as the constructor does. The static
 * proxy calls the module method without that check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCommentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroCommentDetailModule_ProvideMicroCommentDetailModelFactory implements Factory<MicroCommentDetailContract.Model> {
  private final MicroCommentDetailModule module;

  private final Provider<MicroCommentDetailModel> modelProvider;

  public MicroCommentDetailModule_ProvideMicroCommentDetailModelFactory(
      MicroCommentDetailModule module, Provider<MicroCommentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MicroCommentDetailContract.Model get() {
    // This class does no caching: every call runs modelProvider.get() and then the module method,
    // which returns the same object it was given. A null from either step ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMicroCommentDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCommentDetailContract.Model> create(MicroCommentDetailModule module,
      Provider<MicroCommentDetailModel> modelProvider) {
    return new MicroCommentDetailModule_ProvideMicroCommentDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link MicroCommentDetailModule#provideMicroCommentDetailModel(MicroCommentDetailModel)}. */
  public static MicroCommentDetailContract.Model proxyProvideMicroCommentDetailModel(
      MicroCommentDetailModule instance, MicroCommentDetailModel model) {
    // No null check here, unlike get(). The model passed in is returned by the module as is.
    return instance.provideMicroCommentDetailModel(model);
  }
}
