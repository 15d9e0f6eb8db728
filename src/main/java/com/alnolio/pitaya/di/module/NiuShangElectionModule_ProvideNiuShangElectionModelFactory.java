/*
 * Produces the NiuShangElectionContract.Model binding for Dagger. Each get() call pulls a
 * NiuShangElectionModel from modelProvider, passes it through
 * NiuShangElectionModule.provideNiuShangElectionModel, and rejects a null result. create and the
 * proxy give the same wiring as static entry points.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NiuShangElectionContract;
import com.alnolio.pitaya.mvp.model.NiuShangElectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NiuShangElectionModule_ProvideNiuShangElectionModelFactory implements Factory<NiuShangElectionContract.Model> {
  private final NiuShangElectionModule module;

  /**
   * Asked exactly once per get(), so whether callers share one model depends on how this provider
   * caches.
   */
  private final Provider<NiuShangElectionModel> modelProvider;

  public NiuShangElectionModule_ProvideNiuShangElectionModelFactory(NiuShangElectionModule module, Provider<NiuShangElectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NiuShangElectionContract.Model get() {
    // The provider's value is passed straight in and returned unchanged by the module, so a null
    // here can only come from modelProvider.
    return Preconditions.checkNotNull(module.provideNiuShangElectionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NiuShangElectionContract.Model> create(NiuShangElectionModule module, Provider<NiuShangElectionModel> modelProvider) {
    return new NiuShangElectionModule_ProvideNiuShangElectionModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly and skips the null check that get() applies.
   */
  public static NiuShangElectionContract.Model proxyProvideNiuShangElectionModel(NiuShangElectionModule instance, NiuShangElectionModel model) {
    return instance.provideNiuShangElectionModel(model);
  }
}
