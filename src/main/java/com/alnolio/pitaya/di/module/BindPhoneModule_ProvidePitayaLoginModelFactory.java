/*
 * Supplies BindPhoneContract's Model on demand. get() takes a BindPhoneModel from the injected
 * provider, passes it to the module's providePitayaLoginModel and rejects a null result. create
 * builds a factory from a module and provider. The static proxy calls providePitayaLoginModel
 * directly with a caller's model and skips both the provider and the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.model.BindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvidePitayaLoginModelFactory implements Factory<BindPhoneContract.Model> {
  private final BindPhoneModule module;

  private final Provider<BindPhoneModel> modelProvider;

  public BindPhoneModule_ProvidePitayaLoginModelFactory(BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindPhoneContract.Model get() {
    // Throws NullPointerException with this message when providePitayaLoginModel returns null.
    return Preconditions.checkNotNull(
        module.providePitayaLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.Model> create(BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    return new BindPhoneModule_ProvidePitayaLoginModelFactory(module, modelProvider);
  }

  public static BindPhoneContract.Model proxyProvidePitayaLoginModel(BindPhoneModule instance,
      BindPhoneModel model) {
    return instance.providePitayaLoginModel(model);
  }
}
