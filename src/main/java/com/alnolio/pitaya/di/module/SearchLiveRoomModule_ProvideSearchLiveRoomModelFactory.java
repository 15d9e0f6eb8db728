/*
 * Supplies SearchLiveRoomContract.Model to Dagger. get() takes a SearchLiveRoomModel from
 * modelProvider, passes it through the module's provide method and refuses a null result. create()
 * builds the factory, and the static proxy calls the module method with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.SearchLiveRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLiveRoomModule_ProvideSearchLiveRoomModelFactory
    implements Factory<SearchLiveRoomContract.Model> {
  private final SearchLiveRoomModule module;

  private final Provider<SearchLiveRoomModel> modelProvider;

  public SearchLiveRoomModule_ProvideSearchLiveRoomModelFactory(
      SearchLiveRoomModule module, Provider<SearchLiveRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchLiveRoomContract.Model get() {
    // modelProvider is asked on every call and nothing is cached here, so whether callers share
    // one Model depends on that provider; a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideSearchLiveRoomModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchLiveRoomContract.Model> create(
      SearchLiveRoomModule module, Provider<SearchLiveRoomModel> modelProvider) {
    return new SearchLiveRoomModule_ProvideSearchLiveRoomModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchLiveRoomModule#provideSearchLiveRoomModel(SearchLiveRoomModel)}. */
  public static SearchLiveRoomContract.Model proxyProvideSearchLiveRoomModel(
      SearchLiveRoomModule instance, SearchLiveRoomModel model) {
    return instance.provideSearchLiveRoomModel(model);
  }
}
