/*
 * Provides the UpdateAvator screen's Model to a Dagger graph. get() asks modelProvider for an
 * UpdateAvatorModel and passes it to the module's provideUpdateAvatorModel, which returns it as
 * UpdateAvatorContract.Model, failing through checkNotNull on a null result. create wraps a module
 * and a provider into this factory. The static proxy calls the module directly with a model
 * already in hand.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateAvatorModule_ProvideUpdateAvatorModelFactory implements Factory<UpdateAvatorContract.Model> {
  private final UpdateAvatorModule module;

  /**
   * Called once per get(), ahead of the module method.
   */
  private final Provider<UpdateAvatorModel> modelProvider;

  public UpdateAvatorModule_ProvideUpdateAvatorModelFactory(
      UpdateAvatorModule module, Provider<UpdateAvatorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateAvatorContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUpdateAvatorModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateAvatorContract.Model> create(
      UpdateAvatorModule module, Provider<UpdateAvatorModel> modelProvider) {
    return new UpdateAvatorModule_ProvideUpdateAvatorModelFactory(module, modelProvider);
  }

  /** Proxies {@link UpdateAvatorModule#provideUpdateAvatorModel(UpdateAvatorModel)}. */
  public static UpdateAvatorContract.Model proxyProvideUpdateAvatorModel(
      UpdateAvatorModule instance, UpdateAvatorModel model) {
    return instance.provideUpdateAvatorModel(model);
  }
}
