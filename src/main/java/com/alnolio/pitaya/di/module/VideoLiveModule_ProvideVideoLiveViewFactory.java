/*
 * Supplies VideoLiveContract.View to Dagger by calling the module's provideVideoLiveView, which
 * returns the view given to the module's constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class VideoLiveModule_ProvideVideoLiveViewFactory implements Factory<VideoLiveContract.View> {
  private final VideoLiveModule module;

  public VideoLiveModule_ProvideVideoLiveViewFactory(VideoLiveModule module) {
    this.module = module;
  }

  @Override
  public VideoLiveContract.View get() {
    // A null view makes this throw NullPointerException with the message below rather than inject
    // null.
    return Preconditions.checkNotNull(
        module.provideVideoLiveView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoLiveContract.View> create(VideoLiveModule module) {
    return new VideoLiveModule_ProvideVideoLiveViewFactory(module);
  }

  /** Proxies {@link VideoLiveModule#provideVideoLiveView()}. */
  public static VideoLiveContract.View proxyProvideVideoLiveView(VideoLiveModule instance) {
    // Same call as get() but without the null check.
    return instance.provideVideoLiveView();
  }
}
