/*
 * Supplies VideoPlayContract.Model to Dagger: get() takes a VideoPlayModel from modelProvider,
 * passes it to the module's provideVideoPlayModel and rejects a null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.mvp.model.VideoPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoPlayModule_ProvideVideoPlayModelFactory implements Factory<VideoPlayContract.Model> {
  private final VideoPlayModule module;

  /**
   * Queried anew on each get(). This factory holds no instance, so any reuse of one model comes
   * from outside it.
   */
  private final Provider<VideoPlayModel> modelProvider;

  public VideoPlayModule_ProvideVideoPlayModelFactory(
      VideoPlayModule module, Provider<VideoPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPlayContract.Model get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoPlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPlayContract.Model> create(
      VideoPlayModule module, Provider<VideoPlayModel> modelProvider) {
    return new VideoPlayModule_ProvideVideoPlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoPlayModule#provideVideoPlayModel(VideoPlayModel)}. */
  public static VideoPlayContract.Model proxyProvideVideoPlayModel(
      VideoPlayModule instance, VideoPlayModel model) {
    // Calls the module with a model supplied by the caller, without the null check.
    return instance.provideVideoPlayModel(model);
  }
}
