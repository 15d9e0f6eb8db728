/*
 * Supplies a SilkBagTypeContract.Model to Dagger. get() takes a SilkBagTypeModel from the injected
 * provider and runs it through the module's provide method. It then rejects a null result.
 * create() builds the factory, and the static proxy reaches the module directly with a given
 * model.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.mvp.contract.SilkBagTypeContract;
import com.alnolio.pitaya.mvp.model.SilkBagTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SilkBagTypeModule_ProvideSilkBagTypeModelFactory implements Factory<SilkBagTypeContract.Model> {
  private final SilkBagTypeModule module;

  private final Provider<SilkBagTypeModel> modelProvider;

  public SilkBagTypeModule_ProvideSilkBagTypeModelFactory(
      SilkBagTypeModule module, Provider<SilkBagTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SilkBagTypeContract.Model get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning.
    return Preconditions.checkNotNull(
        module.provideSilkBagTypeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SilkBagTypeContract.Model> create(
      SilkBagTypeModule module, Provider<SilkBagTypeModel> modelProvider) {
    return new SilkBagTypeModule_ProvideSilkBagTypeModelFactory(module, modelProvider);
  }

  /**
   * This bypasses both the provider and the null check that get() performs.
   */
  public static SilkBagTypeContract.Model proxyProvideSilkBagTypeModel(
      SilkBagTypeModule instance, SilkBagTypeModel model) {
    return instance.provideSilkBagTypeModel(model);
  }
}
