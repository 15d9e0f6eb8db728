/*
 * Hands the video-play view to Dagger. get() returns VideoPlayModule.provideVideoPlayView() and
 * throws NullPointerException with the given message if that is null. proxyProvideVideoPlayView
 * makes the same call without the check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayModule_ProvideVideoPlayViewFactory implements Factory<VideoPlayContract.View> {
  /**
   * The only input: get() needs no provider because the view comes straight from this module.
   */
  private final VideoPlayModule module;

  public VideoPlayModule_ProvideVideoPlayViewFactory(VideoPlayModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVideoPlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPlayContract.View> create(VideoPlayModule module) {
    return new VideoPlayModule_ProvideVideoPlayViewFactory(module);
  }

  /** Proxies {@link VideoPlayModule#provideVideoPlayView()}. */
  public static VideoPlayContract.View proxyProvideVideoPlayView(VideoPlayModule instance) {
    return instance.provideVideoPlayView();
  }
}
