/*
 * Supplies VideoDownloadingContract.Model to Dagger: get() takes a VideoDownloadingModel from
 * modelProvider, passes it through the module's provideVideoDownloadingModel (which returns it
 * unchanged) and rejects a null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadingContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoDownloadingModule_ProvideVideoDownloadingModelFactory implements Factory<VideoDownloadingContract.Model> {
  private final VideoDownloadingModule module;

  private final Provider<VideoDownloadingModel> modelProvider;

  public VideoDownloadingModule_ProvideVideoDownloadingModelFactory(
      VideoDownloadingModule module, Provider<VideoDownloadingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDownloadingContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadingContract.Model> create(
      VideoDownloadingModule module, Provider<VideoDownloadingModel> modelProvider) {
    return new VideoDownloadingModule_ProvideVideoDownloadingModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoDownloadingModule#provideVideoDownloadingModel(VideoDownloadingModel)}. */
  public static VideoDownloadingContract.Model proxyProvideVideoDownloadingModel(
      VideoDownloadingModule instance, VideoDownloadingModel model) {
    // Calls the module directly with a model the caller already has, with no null check.
    return instance.provideVideoDownloadingModel(model);
  }
}
