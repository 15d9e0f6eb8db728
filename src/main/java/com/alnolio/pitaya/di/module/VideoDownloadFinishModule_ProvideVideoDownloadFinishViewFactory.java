/*
 * Supplies VideoDownloadFinishContract.View to Dagger by calling the module's
 * provideVideoDownloadFinishView, which hands back the view given to the module's constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class VideoDownloadFinishModule_ProvideVideoDownloadFinishViewFactory implements Factory<VideoDownloadFinishContract.View> {
  private final VideoDownloadFinishModule module;

  public VideoDownloadFinishModule_ProvideVideoDownloadFinishViewFactory(
      VideoDownloadFinishModule module) {
    this.module = module;
  }

  @Override
  public VideoDownloadFinishContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadFinishView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadFinishContract.View> create(VideoDownloadFinishModule module) {
    return new VideoDownloadFinishModule_ProvideVideoDownloadFinishViewFactory(module);
  }

  /** Proxies {@link VideoDownloadFinishModule#provideVideoDownloadFinishView()}. */
  public static VideoDownloadFinishContract.View proxyProvideVideoDownloadFinishView(
      VideoDownloadFinishModule instance) {
    // Returns the module's view directly, without the null check.
    return instance.provideVideoDownloadFinishView();
  }
}
