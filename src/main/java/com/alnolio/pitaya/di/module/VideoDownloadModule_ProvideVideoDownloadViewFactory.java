/*
 * Supplies VideoDownloadContract.View to Dagger by calling the module's provideVideoDownloadView,
 * which returns the view passed to the module's constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class VideoDownloadModule_ProvideVideoDownloadViewFactory implements Factory<VideoDownloadContract.View> {
  /**
   * This is the only input, so the view depends on nothing else in the graph.
   */
  private final VideoDownloadModule module;

  public VideoDownloadModule_ProvideVideoDownloadViewFactory(VideoDownloadModule module) {
    this.module = module;
  }

  @Override
  public VideoDownloadContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadContract.View> create(VideoDownloadModule module) {
    return new VideoDownloadModule_ProvideVideoDownloadViewFactory(module);
  }

  /** Proxies {@link VideoDownloadModule#provideVideoDownloadView()}. */
  public static VideoDownloadContract.View proxyProvideVideoDownloadView(
      VideoDownloadModule instance) {
    // Calls the module directly, with no null check.
    return instance.provideVideoDownloadView();
  }
}
