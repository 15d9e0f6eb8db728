/*
 * Builds LiveVideoPlayContract.Model values for Dagger. Each get() asks modelProvider for a
 * LiveVideoPlayModel and routes it through the module's provideLiveVideoPlayModel. It then fails
 * with a NullPointerException if the module returned null. create pairs a module with a provider.
 * proxyProvideLiveVideoPlayModel calls the module with a ready-made model and does no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.LiveVideoPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoPlayModule_ProvideLiveVideoPlayModelFactory implements Factory<LiveVideoPlayContract.Model> {
  private final LiveVideoPlayModule module;

  /**
   * Read on each get() call rather than once, so reuse of the model depends on how this provider
   * was bound.
   */
  private final Provider<LiveVideoPlayModel> modelProvider;

  public LiveVideoPlayModule_ProvideLiveVideoPlayModelFactory(LiveVideoPlayModule module,
      Provider<LiveVideoPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveVideoPlayContract.Model get() {
    // With the module shown, the result is the same object the provider returned.
    return Preconditions.checkNotNull(module.provideLiveVideoPlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveVideoPlayContract.Model> create(LiveVideoPlayModule module,
      Provider<LiveVideoPlayModel> modelProvider) {
    return new LiveVideoPlayModule_ProvideLiveVideoPlayModelFactory(module, modelProvider);
  }

  public static LiveVideoPlayContract.Model proxyProvideLiveVideoPlayModel(
      LiveVideoPlayModule instance, LiveVideoPlayModel model) {
    return instance.provideLiveVideoPlayModel(model);
  }
}
