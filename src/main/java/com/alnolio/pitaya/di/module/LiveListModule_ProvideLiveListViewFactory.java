/*
 * Supplies the live list view contract. get() returns the view stored in the module, throwing if
 * it is null. create builds the factory. proxyProvideLiveListView reads that view without any
 * check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveListModule_ProvideLiveListViewFactory implements Factory<LiveListContract.View> {
  private final LiveListModule module;

  public LiveListModule_ProvideLiveListViewFactory(LiveListModule module) {
    this.module = module;
  }

  @Override
  public LiveListContract.View get() {
    // A null view passed to the module's constructor fails here.
    return Preconditions.checkNotNull(
        module.provideLiveListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveListContract.View> create(LiveListModule module) {
    return new LiveListModule_ProvideLiveListViewFactory(module);
  }

  public static LiveListContract.View proxyProvideLiveListView(LiveListModule instance) {
    return instance.provideLiveListView();
  }
}
