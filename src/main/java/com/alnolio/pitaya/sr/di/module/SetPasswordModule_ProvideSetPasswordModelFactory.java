/*
 * Produces the set-password model by fetching a SetPasswordModel from its provider and routing it
 * through SetPasswordModule's provides method. get throws a NullPointerException if that method
 * returns null, create pairs a module with a provider, and the static proxy calls the module
 * method directly with no null check.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SetPasswordContract;
import com.alnolio.pitaya.sr.mvp.model.SetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordModule_ProvideSetPasswordModelFactory implements Factory<SetPasswordContract.Model> {
  private final SetPasswordModule module;

  private final Provider<SetPasswordModel> modelProvider;

  public SetPasswordModule_ProvideSetPasswordModelFactory(
      SetPasswordModule module, Provider<SetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetPasswordContract.Model get() {
    // A fresh provider lookup happens on every call; whether the same model comes back depends on
    // the provider's scope.
    return Preconditions.checkNotNull(
        module.provideSetPasswordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordContract.Model> create(
      SetPasswordModule module, Provider<SetPasswordModel> modelProvider) {
    return new SetPasswordModule_ProvideSetPasswordModelFactory(module, modelProvider);
  }

  /** Proxies {@link SetPasswordModule#provideSetPasswordModel(SetPasswordModel)}. */
  public static SetPasswordContract.Model proxyProvideSetPasswordModel(
      SetPasswordModule instance, SetPasswordModel model) {
    return instance.provideSetPasswordModel(model);
  }
}
