/*
 * Supplies the LiveVideoPlayContract.View held by a LiveVideoPlayModule. get() reads the module's
 * view and throws a NullPointerException when it is null. create builds the factory from a module.
 * proxyProvideLiveVideoPlayView reads the view directly with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveVideoPlayModule_ProvideLiveVideoPlayViewFactory implements Factory<LiveVideoPlayContract.View> {
  private final LiveVideoPlayModule module;

  public LiveVideoPlayModule_ProvideLiveVideoPlayViewFactory(LiveVideoPlayModule module) {
    this.module = module;
  }

  @Override
  public LiveVideoPlayContract.View get() {
    return Preconditions.checkNotNull(module.provideLiveVideoPlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveVideoPlayContract.View> create(LiveVideoPlayModule module) {
    return new LiveVideoPlayModule_ProvideLiveVideoPlayViewFactory(module);
  }

  public static LiveVideoPlayContract.View proxyProvideLiveVideoPlayView(
      LiveVideoPlayModule instance) {
    return instance.provideLiveVideoPlayView();
  }
}
