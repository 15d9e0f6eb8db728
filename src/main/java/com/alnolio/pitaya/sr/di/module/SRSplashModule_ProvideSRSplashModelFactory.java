/*
 * Supplies an SRSplashContract.Model to Dagger. get() takes a concrete SRSplashModel from the
 * injected provider, passes it through the module's provide method, and refuses a null result.
 * create() builds the factory for wiring, and the static proxy calls the module directly.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRSplashContract;
import com.alnolio.pitaya.sr.mvp.model.SRSplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SRSplashModule_ProvideSRSplashModelFactory implements Factory<SRSplashContract.Model> {
  private final SRSplashModule module;

  private final Provider<SRSplashModel> modelProvider;

  public SRSplashModule_ProvideSRSplashModelFactory(
      SRSplashModule module, Provider<SRSplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SRSplashContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands out a null Model.
    return Preconditions.checkNotNull(
        module.provideSRSplashModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SRSplashContract.Model> create(
      SRSplashModule module, Provider<SRSplashModel> modelProvider) {
    return new SRSplashModule_ProvideSRSplashModelFactory(module, modelProvider);
  }

  /**
   * This skips the null check that get() applies, so whatever provideSRSplashModel returns, null
   * included, reaches the caller.
   */
  public static SRSplashContract.Model proxyProvideSRSplashModel(
      SRSplashModule instance, SRSplashModel model) {
    return instance.provideSRSplashModel(model);
  }
}
