/*
 * Supplies VideoDownloadContract.Model to Dagger: each get() takes a fresh result from
 * modelProvider, runs it through the module's provideVideoDownloadModel (which returns it
 * unchanged) and rejects null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoDownloadModule_ProvideVideoDownloadModelFactory implements Factory<VideoDownloadContract.Model> {
  private final VideoDownloadModule module;

  private final Provider<VideoDownloadModel> modelProvider;

  public VideoDownloadModule_ProvideVideoDownloadModelFactory(
      VideoDownloadModule module, Provider<VideoDownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDownloadContract.Model get() {
    // A null model stops injection with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadContract.Model> create(
      VideoDownloadModule module, Provider<VideoDownloadModel> modelProvider) {
    return new VideoDownloadModule_ProvideVideoDownloadModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoDownloadModule#provideVideoDownloadModel(VideoDownloadModel)}. */
  public static VideoDownloadContract.Model proxyProvideVideoDownloadModel(
      VideoDownloadModule instance, VideoDownloadModel model) {
    // Bypasses the null check that get() applies.
    return instance.provideVideoDownloadModel(model);
  }
}
