/*
 * Supplies VidelDetailBottomContract.Model to Dagger: get() asks modelProvider for a
 * VidelDetailBottomModel, passes it to the module's provideVidelDetailBottomModel and rejects a
 * null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VidelDetailBottomContract;
import com.alnolio.pitaya.mvp.model.VidelDetailBottomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VidelDetailBottomModule_ProvideVidelDetailBottomModelFactory implements Factory<VidelDetailBottomContract.Model> {
  private final VidelDetailBottomModule module;

  /**
   * Asked again on every get(). This factory keeps no instance of its own, so any sharing of one
   * model comes from whatever wraps this factory.
   */
  private final Provider<VidelDetailBottomModel> modelProvider;

  public VidelDetailBottomModule_ProvideVidelDetailBottomModelFactory(
      VidelDetailBottomModule module, Provider<VidelDetailBottomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VidelDetailBottomContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideVidelDetailBottomModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VidelDetailBottomContract.Model> create(
      VidelDetailBottomModule module, Provider<VidelDetailBottomModel> modelProvider) {
    return new VidelDetailBottomModule_ProvideVidelDetailBottomModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link VidelDetailBottomModule#provideVidelDetailBottomModel(VidelDetailBottomModel)}. */
  public static VidelDetailBottomContract.Model proxyProvideVidelDetailBottomModel(
      VidelDetailBottomModule instance, VidelDetailBottomModel model) {
    // Calls the module directly with a model the caller already has, and does no null check.
    return instance.provideVidelDetailBottomModel(model);
  }
}
