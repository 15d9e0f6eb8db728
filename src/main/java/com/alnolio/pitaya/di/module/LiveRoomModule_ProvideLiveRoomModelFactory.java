/*
 * Produces LiveRoomContract.Model for Dagger. get() takes a LiveRoomModel from modelProvider,
 * passes it through the module's provideLiveRoomModel, and rejects a null result. create wraps a
 * module and provider in a new factory. proxyProvideLiveRoomModel calls the module directly with a
 * model the caller already has, and skips the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.LiveRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRoomModule_ProvideLiveRoomModelFactory implements Factory<LiveRoomContract.Model> {
  private final LiveRoomModule module;

  /**
   * Consulted on every get(), so each call may yield a new or a shared LiveRoomModel, depending on
   * how that provider is bound.
   */
  private final Provider<LiveRoomModel> modelProvider;

  public LiveRoomModule_ProvideLiveRoomModelFactory(LiveRoomModule module,
      Provider<LiveRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomContract.Model get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideLiveRoomModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomContract.Model> create(LiveRoomModule module,
      Provider<LiveRoomModel> modelProvider) {
    return new LiveRoomModule_ProvideLiveRoomModelFactory(module, modelProvider);
  }

  public static LiveRoomContract.Model proxyProvideLiveRoomModel(LiveRoomModule instance,
      LiveRoomModel model) {
    return instance.provideLiveRoomModel(model);
  }
}
