/*
 * Supplies the live room list model contract. get() obtains a LiveRoomListModel from the provider,
 * hands it to provideLiveRoomListModel, which returns it as is, and throws if the result is null.
 * create pairs a module with a provider. proxyProvideLiveRoomListModel calls the module method on
 * a given model, bypassing the provider and the check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.LiveRoomListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRoomListModule_ProvideLiveRoomListModelFactory implements Factory<LiveRoomListContract.Model> {
  private final LiveRoomListModule module;

  private final Provider<LiveRoomListModel> modelProvider;

  public LiveRoomListModule_ProvideLiveRoomListModelFactory(
      LiveRoomListModule module, Provider<LiveRoomListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomListContract.Model get() {
    // The provider runs first, then the module method; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLiveRoomListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomListContract.Model> create(
      LiveRoomListModule module, Provider<LiveRoomListModel> modelProvider) {
    return new LiveRoomListModule_ProvideLiveRoomListModelFactory(module, modelProvider);
  }

  public static LiveRoomListContract.Model proxyProvideLiveRoomListModel(
      LiveRoomListModule instance, LiveRoomListModel model) {
    return instance.provideLiveRoomListModel(model);
  }
}
