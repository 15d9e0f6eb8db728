/*
 * Supplies the in-progress downloads Model. get() obtains a DownloadingModel from the provider,
 * passes it to provideDownloadingModel and throws NullPointerException on a null result. create
 * combines a module and provider into a new factory. The static proxy calls the provide method
 * with an existing model and applies no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DownloadingContract;
import com.alnolio.pitaya.mvp.model.DownloadingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDownloadingModule_ProvideDownloadingModelFactory implements Factory<DownloadingContract.Model> {
  private final AudioDownloadingModule module;

  private final Provider<DownloadingModel> modelProvider;

  public AudioDownloadingModule_ProvideDownloadingModelFactory(AudioDownloadingModule module, Provider<DownloadingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadingContract.Model get() {
    // The model provider is queried on each call, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideDownloadingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadingContract.Model> create(AudioDownloadingModule module, Provider<DownloadingModel> modelProvider) {
    return new AudioDownloadingModule_ProvideDownloadingModelFactory(module, modelProvider);
  }

  /**
   * Returns whatever the module gives back, null included.
   */
  public static DownloadingContract.Model proxyProvideDownloadingModel(AudioDownloadingModule instance, DownloadingModel model) {
    return instance.provideDownloadingModel(model);
  }
}
