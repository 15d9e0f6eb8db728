/*
 * Produces the verification-code model by taking a VerificationCodeModel from its provider and
 * passing it through VerificationCodeModule's provides method, which returns it unchanged. get
 * throws a NullPointerException on a null result, create builds an instance from a module and a
 * provider, and the static proxy calls the module directly without that check.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.VerificationCodeContract;
import com.alnolio.pitaya.sr.mvp.model.VerificationCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCodeModule_ProvideVerificationCodeModelFactory implements Factory<VerificationCodeContract.Model> {
  private final VerificationCodeModule module;

  private final Provider<VerificationCodeModel> modelProvider;

  public VerificationCodeModule_ProvideVerificationCodeModelFactory(
      VerificationCodeModule module, Provider<VerificationCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerificationCodeContract.Model get() {
    // The provider is queried on every call, so whether callers share one model depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideVerificationCodeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationCodeContract.Model> create(
      VerificationCodeModule module, Provider<VerificationCodeModel> modelProvider) {
    return new VerificationCodeModule_ProvideVerificationCodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link VerificationCodeModule#provideVerificationCodeModel(VerificationCodeModel)}. */
  public static VerificationCodeContract.Model proxyProvideVerificationCodeModel(
      VerificationCodeModule instance, VerificationCodeModel model) {
    return instance.provideVerificationCodeModel(model);
  }
}
