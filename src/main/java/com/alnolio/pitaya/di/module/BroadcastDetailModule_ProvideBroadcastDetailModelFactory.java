/*
 * Produces the broadcast detail Model on demand. get fetches a BroadcastDetailModel from the
 * provider, hands it to the module's provide method and throws if the result is null. create
 * builds a factory, and the static proxy calls the module method directly with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadcastDetailContract;
import com.alnolio.pitaya.mvp.model.BroadcastDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastDetailModule_ProvideBroadcastDetailModelFactory implements Factory<BroadcastDetailContract.Model> {
  private final BroadcastDetailModule module;

  /**
   * Asked for a value on each get, and this factory keeps no copy.
   */
  private final Provider<BroadcastDetailModel> modelProvider;

  public BroadcastDetailModule_ProvideBroadcastDetailModelFactory(
      BroadcastDetailModule module, Provider<BroadcastDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BroadcastDetailContract.Model get() {
    // A null from the provider comes back unchanged from the module and fails here with this
    // message.
    return Preconditions.checkNotNull(
        module.provideBroadcastDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadcastDetailContract.Model> create(
      BroadcastDetailModule module, Provider<BroadcastDetailModel> modelProvider) {
    return new BroadcastDetailModule_ProvideBroadcastDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link BroadcastDetailModule#provideBroadcastDetailModel(BroadcastDetailModel)}. */
  public static BroadcastDetailContract.Model proxyProvideBroadcastDetailModel(
      BroadcastDetailModule instance, BroadcastDetailModel model) {
    return instance.provideBroadcastDetailModel(model);
  }
}
