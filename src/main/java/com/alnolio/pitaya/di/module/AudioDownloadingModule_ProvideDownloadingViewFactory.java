/*
 * Supplies the in-progress downloads View from the module's stored reference. create wraps a
 * module, and the static proxy returns the view unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DownloadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDownloadingModule_ProvideDownloadingViewFactory implements Factory<DownloadingContract.View> {
  private final AudioDownloadingModule module;

  public AudioDownloadingModule_ProvideDownloadingViewFactory(AudioDownloadingModule module) {
    this.module = module;
  }

  @Override
  public DownloadingContract.View get() {
    // If the module was built with a null view, injection fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDownloadingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadingContract.View> create(AudioDownloadingModule module) {
    return new AudioDownloadingModule_ProvideDownloadingViewFactory(module);
  }

  public static DownloadingContract.View proxyProvideDownloadingView(AudioDownloadingModule instance) {
    return instance.provideDownloadingView();
  }
}
