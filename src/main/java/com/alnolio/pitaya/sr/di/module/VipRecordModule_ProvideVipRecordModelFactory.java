/*
 * Supplies a VipRecordContract.Model to Dagger. get() pulls a VipRecordModel from the injected
 * provider and passes it to the module's provide method. It then throws on a null result. create()
 * builds the factory, and the static proxy calls the module with a caller-supplied model.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.VipRecordContract;
import com.alnolio.pitaya.sr.mvp.model.VipRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class VipRecordModule_ProvideVipRecordModelFactory implements Factory<VipRecordContract.Model> {
  private final VipRecordModule module;

  private final Provider<VipRecordModel> modelProvider;

  public VipRecordModule_ProvideVipRecordModelFactory(
      VipRecordModule module, Provider<VipRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipRecordContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if provideVipRecordModel
    // returns null.
    return Preconditions.checkNotNull(
        module.provideVipRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipRecordContract.Model> create(
      VipRecordModule module, Provider<VipRecordModel> modelProvider) {
    return new VipRecordModule_ProvideVipRecordModelFactory(module, modelProvider);
  }

  /**
   * This skips the null check that get() applies to the module's result.
   */
  public static VipRecordContract.Model proxyProvideVipRecordModel(
      VipRecordModule instance, VipRecordModel model) {
    return instance.provideVipRecordModel(model);
  }
}
