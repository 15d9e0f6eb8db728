/*
 * Adapts the module's model provider method into a Factory. Each get() asks the provider for a
 * MineExperienceModel, passes it through the module and insists the result is non-null. create()
 * is the static way to build the factory, and the proxy method reaches the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.MineExperienceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineExperienceModule_ProvideMineExperienceModelFactory implements Factory<MineExperienceContract.Model> {
  private final MineExperienceModule module;

  private final Provider<MineExperienceModel> modelProvider;

  public MineExperienceModule_ProvideMineExperienceModelFactory(MineExperienceModule module,
      Provider<MineExperienceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineExperienceContract.Model get() {
    // The provider is queried on every call, and caching depends on how the surrounding component
    // wraps this factory. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMineExperienceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineExperienceContract.Model> create(MineExperienceModule module,
      Provider<MineExperienceModel> modelProvider) {
    return new MineExperienceModule_ProvideMineExperienceModelFactory(module, modelProvider);
  }

  public static MineExperienceContract.Model proxyProvideMineExperienceModel(MineExperienceModule instance,
      MineExperienceModel model) {
    // Calls the module with a model the caller already holds, with no null check.
    return instance.provideMineExperienceModel(model);
  }
}
