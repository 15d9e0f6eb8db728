/*
 * Supplies a SceneMarketingContract.Model to Dagger. get() obtains a SceneMarketingModel from the
 * injected provider and passes it to the module's provide method. It then throws if the result is
 * null. create() wraps a module and provider, and the static proxy calls the module without a
 * provider.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SceneMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.SceneMarketingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SceneMarketingModule_ProvideSceneMarketingModelFactory implements Factory<SceneMarketingContract.Model> {
  private final SceneMarketingModule module;

  private final Provider<SceneMarketingModel> modelProvider;

  public SceneMarketingModule_ProvideSceneMarketingModelFactory(
      SceneMarketingModule module, Provider<SceneMarketingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SceneMarketingContract.Model get() {
    // A null returned by provideSceneMarketingModel stops here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideSceneMarketingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneMarketingContract.Model> create(
      SceneMarketingModule module, Provider<SceneMarketingModel> modelProvider) {
    return new SceneMarketingModule_ProvideSceneMarketingModelFactory(module, modelProvider);
  }

  /**
   * Unlike get(), this path does not null-check the module's result.
   */
  public static SceneMarketingContract.Model proxyProvideSceneMarketingModel(
      SceneMarketingModule instance, SceneMarketingModel model) {
    return instance.provideSceneMarketingModel(model);
  }
}
