/*
 * Supplies the download-list View from the module's stored reference. create wraps a module, and
 * the static proxy returns the view without checking it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AudioDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDownloadModule_ProvideDownloadViewFactory implements Factory<AudioDownloadContract.View> {
  private final AudioDownloadModule module;

  public AudioDownloadModule_ProvideDownloadViewFactory(AudioDownloadModule module) {
    this.module = module;
  }

  @Override
  public AudioDownloadContract.View get() {
    // Fails with NullPointerException when the module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideDownloadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioDownloadContract.View> create(AudioDownloadModule module) {
    return new AudioDownloadModule_ProvideDownloadViewFactory(module);
  }

  public static AudioDownloadContract.View proxyProvideDownloadView(AudioDownloadModule instance) {
    return instance.provideDownloadView();
  }
}
