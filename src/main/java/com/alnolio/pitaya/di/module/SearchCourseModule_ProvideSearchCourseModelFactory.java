/*
 * Implements Dagger's Factory for the SearchCourseContract.Model binding. get() takes a
 * SearchCourseModel from the provider and hands it to provideSearchCourseModel. It throws
 * NullPointerException if the result is null. create() only builds a factory from its two
 * arguments.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.SearchCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCourseModule_ProvideSearchCourseModelFactory implements Factory<SearchCourseContract.Model> {
  private final SearchCourseModule module;

  private final Provider<SearchCourseModel> modelProvider;

  public SearchCourseModule_ProvideSearchCourseModelFactory(SearchCourseModule module, Provider<SearchCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchCourseContract.Model get() {
    // Each call asks the provider again and nothing is cached. Keeping one model per activity
    // depends on the scope that wraps this factory.
    return Preconditions.checkNotNull(module.provideSearchCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCourseContract.Model> create(SearchCourseModule module,
      Provider<SearchCourseModel> modelProvider) {
    return new SearchCourseModule_ProvideSearchCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchCourseModule#provideSearchCourseModel(SearchCourseModel)}. */
  public static SearchCourseContract.Model proxyProvideSearchCourseModel(SearchCourseModule instance,
      SearchCourseModel model) {
    // This path skips the null check that get() makes.
    return instance.provideSearchCourseModel(model);
  }
}
