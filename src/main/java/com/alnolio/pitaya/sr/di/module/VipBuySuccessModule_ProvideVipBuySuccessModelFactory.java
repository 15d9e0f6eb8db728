/*
 * Supplies a VipBuySuccessContract.Model to Dagger. get() obtains a VipBuySuccessModel from the
 * injected provider and passes it through the module's provide method. It then throws if the
 * result is null. create() wraps a module and provider, and the static proxy calls the module with
 * a model supplied by the caller.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.VipBuySuccessContract;
import com.alnolio.pitaya.sr.mvp.model.VipBuySuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class VipBuySuccessModule_ProvideVipBuySuccessModelFactory implements Factory<VipBuySuccessContract.Model> {
  private final VipBuySuccessModule module;

  private final Provider<VipBuySuccessModel> modelProvider;

  public VipBuySuccessModule_ProvideVipBuySuccessModelFactory(
      VipBuySuccessModule module, Provider<VipBuySuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipBuySuccessContract.Model get() {
    // The provider is called before the module. A null from provideVipBuySuccessModel ends in a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideVipBuySuccessModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipBuySuccessContract.Model> create(
      VipBuySuccessModule module, Provider<VipBuySuccessModel> modelProvider) {
    return new VipBuySuccessModule_ProvideVipBuySuccessModelFactory(module, modelProvider);
  }

  /**
   * This path skips get()'s null check, so a null model from the module is returned as is.
   */
  public static VipBuySuccessContract.Model proxyProvideVipBuySuccessModel(
      VipBuySuccessModule instance, VipBuySuccessModel model) {
    return instance.provideVipBuySuccessModel(model);
  }
}
