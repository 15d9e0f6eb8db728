/*
 * Supplies VideoDownloadFinishContract.Model to Dagger: get() obtains a VideoDownloadFinishModel
 * from modelProvider, passes it through the module's provideVideoDownloadFinishModel (which
 * returns that same object) and rejects null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadFinishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoDownloadFinishModule_ProvideVideoDownloadFinishModelFactory implements Factory<VideoDownloadFinishContract.Model> {
  private final VideoDownloadFinishModule module;

  private final Provider<VideoDownloadFinishModel> modelProvider;

  public VideoDownloadFinishModule_ProvideVideoDownloadFinishModelFactory(
      VideoDownloadFinishModule module, Provider<VideoDownloadFinishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDownloadFinishContract.Model get() {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadFinishModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadFinishContract.Model> create(
      VideoDownloadFinishModule module, Provider<VideoDownloadFinishModel> modelProvider) {
    return new VideoDownloadFinishModule_ProvideVideoDownloadFinishModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link VideoDownloadFinishModule#provideVideoDownloadFinishModel(VideoDownloadFinishModel)}.
   */
  public static VideoDownloadFinishContract.Model proxyProvideVideoDownloadFinishModel(
      VideoDownloadFinishModule instance, VideoDownloadFinishModel model) {
    // Direct call with a model supplied by the caller, and no null check.
    return instance.provideVideoDownloadFinishModel(model);
  }
}
