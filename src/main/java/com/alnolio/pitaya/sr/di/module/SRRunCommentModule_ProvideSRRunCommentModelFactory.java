/*
 * Dagger factory for SRRunCommentContract.Model: each get() fetches an SRRunCommentModel from
 * modelProvider, passes it to SRRunCommentModule.provideSRRunCommentModel and null-checks what
 * comes back. Since the module method returns its argument, the result is the provider's object,
 * and whether it is shared depends on that provider. The static proxy performs the same module
 * call without the null check.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRRunCommentContract;
import com.alnolio.pitaya.sr.mvp.model.SRRunCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SRRunCommentModule_ProvideSRRunCommentModelFactory
    implements Factory<SRRunCommentContract.Model> {
  private final SRRunCommentModule module;

  private final Provider<SRRunCommentModel> modelProvider;

  public SRRunCommentModule_ProvideSRRunCommentModelFactory(
      SRRunCommentModule module, Provider<SRRunCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SRRunCommentContract.Model get() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSRRunCommentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SRRunCommentContract.Model> create(
      SRRunCommentModule module, Provider<SRRunCommentModel> modelProvider) {
    return new SRRunCommentModule_ProvideSRRunCommentModelFactory(module, modelProvider);
  }

  /** Proxies {@link SRRunCommentModule#provideSRRunCommentModel(SRRunCommentModel)}. */
  public static SRRunCommentContract.Model proxyProvideSRRunCommentModel(
      SRRunCommentModule instance, SRRunCommentModel model) {
    return instance.provideSRRunCommentModel(model);
  }
}
