/*
 * Produces the SignInContract.Model binding. get() takes a SignInModel from modelProvider, hands
 * it to SignInModule.provideSignInModel, and checks that the result is not null before returning
 * it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.model.SignInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideSignInModelFactory implements Factory<SignInContract.Model> {
  private final SignInModule module;

  /**
   * Source of the concrete model; its get() runs once for each call to this factory's get().
   */
  private final Provider<SignInModel> modelProvider;

  public SignInModule_ProvideSignInModelFactory(
      SignInModule module, Provider<SignInModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSignInModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInContract.Model> create(
      SignInModule module, Provider<SignInModel> modelProvider) {
    return new SignInModule_ProvideSignInModelFactory(module, modelProvider);
  }

  /** Proxies #provideSignInModel(SignInModel). */
  public static SignInContract.Model proxyProvideSignInModel(
      SignInModule instance, SignInModel model) {
    // Calls the module with a model the caller already has and, unlike get(), makes no null check.
    return instance.provideSignInModel(model);
  }
}
