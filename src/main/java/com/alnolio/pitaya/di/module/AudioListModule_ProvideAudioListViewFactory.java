/*
 * Supplies the audio-list View by returning the module's stored instance. create wraps a module,
 * and the static proxy returns the view without checking it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AudioListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioListModule_ProvideAudioListViewFactory implements Factory<AudioListContract.View> {
  private final AudioListModule module;

  public AudioListModule_ProvideAudioListViewFactory(AudioListModule module) {
    this.module = module;
  }

  @Override
  public AudioListContract.View get() {
    // A module constructed with a null view causes NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideAudioListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioListContract.View> create(AudioListModule module) {
    return new AudioListModule_ProvideAudioListViewFactory(module);
  }

  public static AudioListContract.View proxyProvideAudioListView(AudioListModule instance) {
    return instance.provideAudioListView();
  }
}
