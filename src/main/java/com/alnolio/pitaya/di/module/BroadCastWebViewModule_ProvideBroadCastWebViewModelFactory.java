/*
 * Produces the broadcast web view Model on demand. get pulls a BroadCastWebViewModel from the
 * provider, passes it through the module's provide method and rejects a null result. create builds
 * a factory instance, while the static proxy calls the module method directly without a provider
 * or null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadCastWebViewContract;
import com.alnolio.pitaya.mvp.model.BroadCastWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadCastWebViewModule_ProvideBroadCastWebViewModelFactory implements Factory<BroadCastWebViewContract.Model> {
  private final BroadCastWebViewModule module;

  /**
   * Queried once per get call, and this factory keeps no model of its own.
   */
  private final Provider<BroadCastWebViewModel> modelProvider;

  public BroadCastWebViewModule_ProvideBroadCastWebViewModelFactory(
      BroadCastWebViewModule module, Provider<BroadCastWebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BroadCastWebViewContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideBroadCastWebViewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadCastWebViewContract.Model> create(
      BroadCastWebViewModule module, Provider<BroadCastWebViewModel> modelProvider) {
    return new BroadCastWebViewModule_ProvideBroadCastWebViewModelFactory(module, modelProvider);
  }

  /** Proxies {@link BroadCastWebViewModule#provideBroadCastWebViewModel(BroadCastWebViewModel)}. */
  public static BroadCastWebViewContract.Model proxyProvideBroadCastWebViewModel(
      BroadCastWebViewModule instance, BroadCastWebViewModel model) {
    return instance.provideBroadCastWebViewModel(model);
  }
}
