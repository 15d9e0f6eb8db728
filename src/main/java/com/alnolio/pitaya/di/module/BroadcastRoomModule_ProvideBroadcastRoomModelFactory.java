/*
 * Produces the broadcast room Model. get asks the provider for a BroadcastRoomModel, passes it
 * through the module's provide method and throws if the result is null. create builds a factory
 * from a module and provider, and the static proxy calls the module method directly with no null
 * check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.BroadcastRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastRoomModule_ProvideBroadcastRoomModelFactory implements Factory<BroadcastRoomContract.Model> {
  private final BroadcastRoomModule module;

  private final Provider<BroadcastRoomModel> modelProvider;

  public BroadcastRoomModule_ProvideBroadcastRoomModelFactory(
      BroadcastRoomModule module, Provider<BroadcastRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BroadcastRoomContract.Model get() {
    // A null from the provider survives the module step unchanged and is rejected here.
    return Preconditions.checkNotNull(
        module.provideBroadcastRoomModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadcastRoomContract.Model> create(
      BroadcastRoomModule module, Provider<BroadcastRoomModel> modelProvider) {
    return new BroadcastRoomModule_ProvideBroadcastRoomModelFactory(module, modelProvider);
  }

  /** Proxies {@link BroadcastRoomModule#provideBroadcastRoomModel(BroadcastRoomModel)}. */
  public static BroadcastRoomContract.Model proxyProvideBroadcastRoomModel(
      BroadcastRoomModule instance, BroadcastRoomModel model) {
    return instance.provideBroadcastRoomModel(model);
  }
}
