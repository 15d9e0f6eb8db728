/*
 * Supplies the collection-downloads View by returning the instance the module was constructed
 * with. create wraps a module, and the static proxy bypasses the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AudioDownloadMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDownloadMoreModule_ProvideAudioDownloadMoreViewFactory implements Factory<AudioDownloadMoreContract.View> {
  private final AudioDownloadMoreModule module;

  public AudioDownloadMoreModule_ProvideAudioDownloadMoreViewFactory(AudioDownloadMoreModule module) {
    this.module = module;
  }

  @Override
  public AudioDownloadMoreContract.View get() {
    // A null view stored in the module surfaces here as NullPointerException at injection time.
    return Preconditions.checkNotNull(
        module.provideAudioDownloadMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioDownloadMoreContract.View> create(AudioDownloadMoreModule module) {
    return new AudioDownloadMoreModule_ProvideAudioDownloadMoreViewFactory(module);
  }

  public static AudioDownloadMoreContract.View proxyProvideAudioDownloadMoreView(AudioDownloadMoreModule instance) {
    return instance.provideAudioDownloadMoreView();
  }
}
