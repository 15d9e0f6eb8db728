/*
 * Supplies the live list model contract. get() fetches a LiveListModel from the provider, passes
 * it through provideLiveListModel, which returns it unchanged, and throws on null. create
 * constructs the factory. proxyProvideLiveListModel applies the module method to a model already
 * at hand, with no provider call or check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.LiveListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveListModule_ProvideLiveListModelFactory implements Factory<LiveListContract.Model> {
  private final LiveListModule module;

  private final Provider<LiveListModel> modelProvider;

  public LiveListModule_ProvideLiveListModelFactory(
      LiveListModule module, Provider<LiveListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveListContract.Model get() {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLiveListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveListContract.Model> create(
      LiveListModule module, Provider<LiveListModel> modelProvider) {
    return new LiveListModule_ProvideLiveListModelFactory(module, modelProvider);
  }

  public static LiveListContract.Model proxyProvideLiveListModel(
      LiveListModule instance, LiveListModel model) {
    return instance.provideLiveListModel(model);
  }
}
