/*
 * Supplies VideoDownloadMoreContract.Model to Dagger: get() asks modelProvider for a
 * VideoDownloadMoreModel, passes it to the module's provideVideoDownloadMoreModel (which returns
 * that object unchanged) and rejects a null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoDownloadMoreModule_ProvideVideoDownloadMoreModelFactory implements Factory<VideoDownloadMoreContract.Model> {
  private final VideoDownloadMoreModule module;

  private final Provider<VideoDownloadMoreModel> modelProvider;

  public VideoDownloadMoreModule_ProvideVideoDownloadMoreModelFactory(
      VideoDownloadMoreModule module, Provider<VideoDownloadMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDownloadMoreContract.Model get() {
    // Throws NullPointerException with this message rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadMoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadMoreContract.Model> create(
      VideoDownloadMoreModule module, Provider<VideoDownloadMoreModel> modelProvider) {
    return new VideoDownloadMoreModule_ProvideVideoDownloadMoreModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoDownloadMoreModule#provideVideoDownloadMoreModel(VideoDownloadMoreModel)}. */
  public static VideoDownloadMoreContract.Model proxyProvideVideoDownloadMoreModel(
      VideoDownloadMoreModule instance, VideoDownloadMoreModel model) {
    // Makes the same module call for a model supplied by the caller, skipping the null check.
    return instance.provideVideoDownloadMoreModel(model);
  }
}
