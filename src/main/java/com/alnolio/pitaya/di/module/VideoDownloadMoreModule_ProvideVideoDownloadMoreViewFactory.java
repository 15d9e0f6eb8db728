/*
 * Supplies VideoDownloadMoreContract.View to Dagger through the module's
 * provideVideoDownloadMoreView, which returns the view the module was constructed with. No other
 * dependency is needed.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class VideoDownloadMoreModule_ProvideVideoDownloadMoreViewFactory implements Factory<VideoDownloadMoreContract.View> {
  private final VideoDownloadMoreModule module;

  public VideoDownloadMoreModule_ProvideVideoDownloadMoreViewFactory(
      VideoDownloadMoreModule module) {
    this.module = module;
  }

  @Override
  public VideoDownloadMoreContract.View get() {
    // Each get() asks the module again. A null view throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadMoreView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadMoreContract.View> create(VideoDownloadMoreModule module) {
    return new VideoDownloadMoreModule_ProvideVideoDownloadMoreViewFactory(module);
  }

  /** Proxies {@link VideoDownloadMoreModule#provideVideoDownloadMoreView()}. */
  public static VideoDownloadMoreContract.View proxyProvideVideoDownloadMoreView(
      VideoDownloadMoreModule instance) {
    // Returns the module's view without the null check.
    return instance.provideVideoDownloadMoreView();
  }
}
