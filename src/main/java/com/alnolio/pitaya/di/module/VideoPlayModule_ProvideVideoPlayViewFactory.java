/*
 * Supplies VideoPlayContract.View to Dagger by calling the module's provideVideoPlayView on each
 * get(). The module instance is its only input.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class VideoPlayModule_ProvideVideoPlayViewFactory implements Factory<VideoPlayContract.View> {
  private final VideoPlayModule module;

  public VideoPlayModule_ProvideVideoPlayViewFactory(VideoPlayModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayContract.View get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideVideoPlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPlayContract.View> create(VideoPlayModule module) {
    return new VideoPlayModule_ProvideVideoPlayViewFactory(module);
  }

  /** Proxies {@link VideoPlayModule#provideVideoPlayView()}. */
  public static VideoPlayContract.View proxyProvideVideoPlayView(VideoPlayModule instance) {
    // Direct call without the null check that get() applies.
    return instance.provideVideoPlayView();
  }
}
