/*
 * Lets Dagger obtain SearchMineCourseContract.Model. get() draws a SearchMineCourseModel from
 * modelProvider, runs it through provideSearchMineCourseModel and throws on null. create() is a
 * shortcut for the constructor, and the static proxy calls the module method without checking the
 * result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchMineCourseContract;
import com.alnolio.pitaya.mvp.model.SearchMineCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMineCourseModule_ProvideSearchMineCourseModelFactory
    implements Factory<SearchMineCourseContract.Model> {
  private final SearchMineCourseModule module;

  /**
   * Source of the concrete model, consulted afresh on each get().
   */
  private final Provider<SearchMineCourseModel> modelProvider;

  public SearchMineCourseModule_ProvideSearchMineCourseModelFactory(
      SearchMineCourseModule module, Provider<SearchMineCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchMineCourseContract.Model get() {
    // The module returns its argument unchanged, so a null result can only come from
    // modelProvider; Preconditions then throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSearchMineCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchMineCourseContract.Model> create(
      SearchMineCourseModule module, Provider<SearchMineCourseModel> modelProvider) {
    return new SearchMineCourseModule_ProvideSearchMineCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchMineCourseModule#provideSearchMineCourseModel(SearchMineCourseModel)}. */
  public static SearchMineCourseContract.Model proxyProvideSearchMineCourseModel(
      SearchMineCourseModule instance, SearchMineCourseModel model) {
    return instance.provideSearchMineCourseModel(model);
  }
}
