/*
 * Hands the LiveRoomContract.View stored in the module to Dagger. get() throws a
 * NullPointerException if the module holds null. proxyProvideLiveRoomView returns the stored view
 * without that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRoomModule_ProvideLiveRoomViewFactory implements Factory<LiveRoomContract.View> {
  private final LiveRoomModule module;

  public LiveRoomModule_ProvideLiveRoomViewFactory(LiveRoomModule module) {
    this.module = module;
  }

  @Override
  public LiveRoomContract.View get() {
    return Preconditions.checkNotNull(module.provideLiveRoomView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomContract.View> create(LiveRoomModule module) {
    return new LiveRoomModule_ProvideLiveRoomViewFactory(module);
  }

  /**
   * Returns whatever the module holds, null included.
   */
  public static LiveRoomContract.View proxyProvideLiveRoomView(LiveRoomModule instance) {
    return instance.provideLiveRoomView();
  }
}
