/*
 * Gives Dagger a SearchContract.Model. get() fetches a SearchModel from modelProvider, passes it
 * to SearchModule.provideSearchModel and throws if the result is null. create() builds the
 * factory, and the static proxy calls the module method with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory
    implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(
      SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // Nothing is cached in this class, so each call asks modelProvider and the module again; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchModule#provideSearchModel(SearchModel)}. */
  public static SearchContract.Model proxyProvideSearchModel(
      SearchModule instance, SearchModel model) {
    return instance.provideSearchModel(model);
  }
}
