/*
 * Supplies the audio-play screen's Model to a Dagger graph. get() asks modelProvider for a
 * UnicornAudioPlayModel and passes it to the module's provideUnicornAudioPlayModel, which returns
 * it as the contract's Model type, and get() fails if that result is null. create builds an
 * instance around a module and a provider. The static proxy method calls the same module method
 * directly with a model the caller already has.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornAudioPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornAudioPlayModule_ProvideUnicornAudioPlayModelFactory implements Factory<UnicornAudioPlayContract.Model> {
  private final UnicornAudioPlayModule module;

  /**
   * Queried once per get(), so each call may yield a fresh model unless the provider itself
   * caches.
   */
  private final Provider<UnicornAudioPlayModel> modelProvider;

  public UnicornAudioPlayModule_ProvideUnicornAudioPlayModelFactory(
      UnicornAudioPlayModule module, Provider<UnicornAudioPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornAudioPlayContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUnicornAudioPlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornAudioPlayContract.Model> create(
      UnicornAudioPlayModule module, Provider<UnicornAudioPlayModel> modelProvider) {
    return new UnicornAudioPlayModule_ProvideUnicornAudioPlayModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link UnicornAudioPlayModule#provideUnicornAudioPlayModel(UnicornAudioPlayModel)}.
   */
  public static UnicornAudioPlayContract.Model proxyProvideUnicornAudioPlayModel(
      UnicornAudioPlayModule instance, UnicornAudioPlayModel model) {
    return instance.provideUnicornAudioPlayModel(model);
  }
}
