/*
 * Supplies VideoLiveContract.Model to Dagger: get() asks modelProvider for a VideoLiveModel, hands
 * it to the module's provideVideoLiveModel (which returns it as is) and rejects null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.VideoLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoLiveModule_ProvideVideoLiveModelFactory implements Factory<VideoLiveContract.Model> {
  private final VideoLiveModule module;

  private final Provider<VideoLiveModel> modelProvider;

  public VideoLiveModule_ProvideVideoLiveModelFactory(
      VideoLiveModule module, Provider<VideoLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoLiveContract.Model get() {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        module.provideVideoLiveModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoLiveContract.Model> create(
      VideoLiveModule module, Provider<VideoLiveModel> modelProvider) {
    return new VideoLiveModule_ProvideVideoLiveModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoLiveModule#provideVideoLiveModel(VideoLiveModel)}. */
  public static VideoLiveContract.Model proxyProvideVideoLiveModel(
      VideoLiveModule instance, VideoLiveModel model) {
    // Direct call with a model supplied by the caller, and no null check.
    return instance.provideVideoLiveModel(model);
  }
}
