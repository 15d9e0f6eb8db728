/*
 * Provides SignInCodeContract.Model to Dagger. get() takes a SignInCodeModel from modelProvider,
 * runs it through provideSignInCodeModel and refuses null. create() builds the factory, and the
 * static proxy calls the module method unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SignInCodeContract;
import com.alnolio.pitaya.mvp.model.SignInCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInCodeModule_ProvideSignInCodeModelFactory
    implements Factory<SignInCodeContract.Model> {
  private final SignInCodeModule module;

  private final Provider<SignInCodeModel> modelProvider;

  public SignInCodeModule_ProvideSignInCodeModelFactory(
      SignInCodeModule module, Provider<SignInCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInCodeContract.Model get() {
    // The module returns its argument as is, so a null can only come from modelProvider; each call
    // repeats the lookup, as nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideSignInCodeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInCodeContract.Model> create(
      SignInCodeModule module, Provider<SignInCodeModel> modelProvider) {
    return new SignInCodeModule_ProvideSignInCodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link SignInCodeModule#provideSignInCodeModel(SignInCodeModel)}. */
  public static SignInCodeContract.Model proxyProvideSignInCodeModel(
      SignInCodeModule instance, SignInCodeModel model) {
    return instance.provideSignInCodeModel(model);
  }
}
