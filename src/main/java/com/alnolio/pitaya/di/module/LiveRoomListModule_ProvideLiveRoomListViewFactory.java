/*
 * Supplies the live room list view contract. get() returns the module's stored view and fails on
 * null. create wraps a module in a new factory. proxyProvideLiveRoomListView returns the stored
 * view without checking it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRoomListModule_ProvideLiveRoomListViewFactory implements Factory<LiveRoomListContract.View> {
  private final LiveRoomListModule module;

  public LiveRoomListModule_ProvideLiveRoomListViewFactory(LiveRoomListModule module) {
    this.module = module;
  }

  @Override
  public LiveRoomListContract.View get() {
    // A module built with a null view throws here with this message instead of failing later.
    return Preconditions.checkNotNull(
        module.provideLiveRoomListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomListContract.View> create(LiveRoomListModule module) {
    return new LiveRoomListModule_ProvideLiveRoomListViewFactory(module);
  }

  public static LiveRoomListContract.View proxyProvideLiveRoomListView(LiveRoomListModule instance) {
    return instance.provideLiveRoomListView();
  }
}
