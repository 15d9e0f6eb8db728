/*
 * Supplies the video-play screen's MVP model to Dagger. get() takes a VideoPlayModel from
 * modelProvider and passes it to VideoPlayModule.provideVideoPlayModel. If the result is null, it
 * throws NullPointerException with the given message. create wraps a module and a provider for a
 * component, and the static proxy calls the module method directly with no null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.VideoPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayModule_ProvideVideoPlayModelFactory implements Factory<VideoPlayContract.Model> {
  private final VideoPlayModule module;

  private final Provider<VideoPlayModel> modelProvider;

  public VideoPlayModule_ProvideVideoPlayModelFactory(VideoPlayModule module, Provider<VideoPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPlayContract.Model get() {
    // Each call asks modelProvider afresh, so whether instances repeat is up to how that provider
    // is scoped.
    return Preconditions.checkNotNull(
        module.provideVideoPlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPlayContract.Model> create(VideoPlayModule module, Provider<VideoPlayModel> modelProvider) {
    return new VideoPlayModule_ProvideVideoPlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoPlayModule#provideVideoPlayModel(VideoPlayModel)}. */
  public static VideoPlayContract.Model proxyProvideVideoPlayModel(VideoPlayModule instance, VideoPlayModel model) {
    return instance.provideVideoPlayModel(model);
  }
}
