/*
 * Gives Dagger the login contract's Model. Each get() pulls a PitayaLoginModel from the provider,
 * hands it to the module's provide method, and throws if the result is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.PitayaLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PitayaLoginModule_ProvidePitayaLoginModelFactory implements Factory<PitayaLoginContract.Model> {
  private final PitayaLoginModule module;

  /**
   * Consulted once per get(). Any sharing of the PitayaLoginModel instance is decided by this
   * provider, not by the factory.
   */
  private final Provider<PitayaLoginModel> modelProvider;

  public PitayaLoginModule_ProvidePitayaLoginModelFactory(PitayaLoginModule module,
      Provider<PitayaLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PitayaLoginContract.Model get() {
    // The provider is resolved first, then the module returns that same object as the contract
    // type. A null is turned into NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.providePitayaLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PitayaLoginContract.Model> create(PitayaLoginModule module,
      Provider<PitayaLoginModel> modelProvider) {
    return new PitayaLoginModule_ProvidePitayaLoginModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PitayaLoginModule#providePitayaLoginModel(PitayaLoginModel)}.
   */
  public static PitayaLoginContract.Model proxyProvidePitayaLoginModel(PitayaLoginModule instance,
      PitayaLoginModel model) {
    // Same module call as get(), but with a caller-supplied model and no null check.
    return instance.providePitayaLoginModel(model);
  }
}
