/*
 * Supplies the download-list Model. get() fetches a DownloadModel from the provider, hands it to
 * the module's provideDownloadModel and throws NullPointerException if the result is null. create
 * pairs a module with a provider in a new factory. The static proxy calls provideDownloadModel
 * with a model already in hand and performs no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AudioDownloadContract;
import com.alnolio.pitaya.mvp.model.DownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDownloadModule_ProvideDownloadModelFactory implements Factory<AudioDownloadContract.Model> {
  private final AudioDownloadModule module;

  private final Provider<DownloadModel> modelProvider;

  public AudioDownloadModule_ProvideDownloadModelFactory(AudioDownloadModule module, Provider<DownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AudioDownloadContract.Model get() {
    // The provider is consulted on every get(), so any caching depends on how that provider is
    // scoped.
    return Preconditions.checkNotNull(
        module.provideDownloadModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioDownloadContract.Model> create(AudioDownloadModule module, Provider<DownloadModel> modelProvider) {
    return new AudioDownloadModule_ProvideDownloadModelFactory(module, modelProvider);
  }

  public static AudioDownloadContract.Model proxyProvideDownloadModel(AudioDownloadModule instance, DownloadModel model) {
    return instance.provideDownloadModel(model);
  }
}
