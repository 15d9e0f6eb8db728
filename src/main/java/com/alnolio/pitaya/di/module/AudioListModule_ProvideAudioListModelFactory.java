/*
 * Supplies the audio-list Model on demand. get() pulls an AudioListModel from the provider, runs
 * it through provideAudioListModel and rejects null. create builds a factory from a module and
 * provider. The static proxy calls the provide method with a ready model and skips the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AudioListContract;
import com.alnolio.pitaya.mvp.model.AudioListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioListModule_ProvideAudioListModelFactory implements Factory<AudioListContract.Model> {
  private final AudioListModule module;

  private final Provider<AudioListModel> modelProvider;

  public AudioListModule_ProvideAudioListModelFactory(AudioListModule module, Provider<AudioListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AudioListContract.Model get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideAudioListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioListContract.Model> create(AudioListModule module, Provider<AudioListModel> modelProvider) {
    return new AudioListModule_ProvideAudioListModelFactory(module, modelProvider);
  }

  public static AudioListContract.Model proxyProvideAudioListModel(AudioListModule instance, AudioListModel model) {
    return instance.provideAudioListModel(model);
  }
}
