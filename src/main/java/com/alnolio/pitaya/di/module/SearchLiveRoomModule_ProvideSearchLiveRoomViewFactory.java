/*
 * Supplies SearchLiveRoomContract.View to Dagger by asking the module for the View it was built
 * with; create() builds the factory and the static proxy skips the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLiveRoomModule_ProvideSearchLiveRoomViewFactory
    implements Factory<SearchLiveRoomContract.View> {
  private final SearchLiveRoomModule module;

  public SearchLiveRoomModule_ProvideSearchLiveRoomViewFactory(SearchLiveRoomModule module) {
    this.module = module;
  }

  @Override
  public SearchLiveRoomContract.View get() {
    // The module only returns its stored field, so every call yields the same reference, and a
    // module built with a null View makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSearchLiveRoomView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchLiveRoomContract.View> create(SearchLiveRoomModule module) {
    return new SearchLiveRoomModule_ProvideSearchLiveRoomViewFactory(module);
  }

  /** Proxies {@link SearchLiveRoomModule#provideSearchLiveRoomView()}. */
  public static SearchLiveRoomContract.View proxyProvideSearchLiveRoomView(
      SearchLiveRoomModule instance) {
    return instance.provideSearchLiveRoomView();
  }
}
