/*
 * Produces NicknameSettingContract.Model for injection. Each get() fetches a NicknameSettingModel
 * from its provider and passes it to NicknameSettingModule.provideNicknameSettingModel, which
 * returns it as is. It throws NullPointerException if the result is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.pitaya.mvp.model.NicknameSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NicknameSettingModule_ProvideNicknameSettingModelFactory implements Factory<NicknameSettingContract.Model> {
  private final NicknameSettingModule module;

  /**
   * Consulted on every get(); any sharing of one model across calls comes from this provider, not
   * from this factory.
   */
  private final Provider<NicknameSettingModel> modelProvider;

  public NicknameSettingModule_ProvideNicknameSettingModelFactory(
      NicknameSettingModule module, Provider<NicknameSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NicknameSettingContract.Model get() {
    // Since the module returns the model unchanged, a null here can only come from the provider.
    return Preconditions.checkNotNull(
        module.provideNicknameSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NicknameSettingContract.Model> create(
      NicknameSettingModule module, Provider<NicknameSettingModel> modelProvider) {
    return new NicknameSettingModule_ProvideNicknameSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link NicknameSettingModule#provideNicknameSettingModel(NicknameSettingModel)}.
   */
  public static NicknameSettingContract.Model proxyProvideNicknameSettingModel(
      NicknameSettingModule instance, NicknameSettingModel model) {
    // Skips the null check done in get().
    return instance.provideNicknameSettingModel(model);
  }
}
