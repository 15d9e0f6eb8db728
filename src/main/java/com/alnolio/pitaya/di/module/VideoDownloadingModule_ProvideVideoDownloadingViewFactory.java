/*
 * Supplies VideoDownloadingContract.View to Dagger by calling the module's
 * provideVideoDownloadingView, which returns the view stored when the module was constructed.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class VideoDownloadingModule_ProvideVideoDownloadingViewFactory implements Factory<VideoDownloadingContract.View> {
  private final VideoDownloadingModule module;

  public VideoDownloadingModule_ProvideVideoDownloadingViewFactory(
      VideoDownloadingModule module) {
    this.module = module;
  }

  @Override
  public VideoDownloadingContract.View get() {
    // Each get() reaches the module again. A module built with a null view makes this throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadingContract.View> create(VideoDownloadingModule module) {
    return new VideoDownloadingModule_ProvideVideoDownloadingViewFactory(module);
  }

  /** Proxies {@link VideoDownloadingModule#provideVideoDownloadingView()}. */
  public static VideoDownloadingContract.View proxyProvideVideoDownloadingView(
      VideoDownloadingModule instance) {
    // Returns the module's view directly, skipping the null check.
    return instance.provideVideoDownloadingView();
  }
}
