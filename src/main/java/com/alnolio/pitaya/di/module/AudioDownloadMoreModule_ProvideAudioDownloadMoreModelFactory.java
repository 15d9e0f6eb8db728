/*
 * Supplies the collection-downloads Model on demand. get() takes an AudioDownloadMoreModel from
 * the injected provider, runs it through provideAudioDownloadMoreModel and refuses a null result.
 * create builds a factory from a module and provider. The static proxy invokes the provide method
 * with a caller-supplied model and skips both the provider and the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AudioDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.AudioDownloadMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDownloadMoreModule_ProvideAudioDownloadMoreModelFactory implements Factory<AudioDownloadMoreContract.Model> {
  private final AudioDownloadMoreModule module;

  private final Provider<AudioDownloadMoreModel> modelProvider;

  public AudioDownloadMoreModule_ProvideAudioDownloadMoreModelFactory(AudioDownloadMoreModule module, Provider<AudioDownloadMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AudioDownloadMoreContract.Model get() {
    // Throws NullPointerException with this message if the module hands back null, because the
    // binding is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideAudioDownloadMoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioDownloadMoreContract.Model> create(AudioDownloadMoreModule module, Provider<AudioDownloadMoreModel> modelProvider) {
    return new AudioDownloadMoreModule_ProvideAudioDownloadMoreModelFactory(module, modelProvider);
  }

  /**
   * Any null model passed here is returned unchanged, since no check is applied.
   */
  public static AudioDownloadMoreContract.Model proxyProvideAudioDownloadMoreModel(AudioDownloadMoreModule instance, AudioDownloadMoreModel model) {
    return instance.provideAudioDownloadMoreModel(model);
  }
}
