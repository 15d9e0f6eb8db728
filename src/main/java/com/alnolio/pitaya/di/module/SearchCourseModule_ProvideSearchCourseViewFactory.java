/*
 * Implements Dagger's Factory that returns the view held by a SearchCourseModule. get() throws
 * NullPointerException when that view is null. The static proxy returns it unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCourseModule_ProvideSearchCourseViewFactory implements Factory<SearchCourseContract.View> {
  private final SearchCourseModule module;

  /**
   * Only the module is stored; its view field is read at each get().
   */
  public SearchCourseModule_ProvideSearchCourseViewFactory(SearchCourseModule module) {
    this.module = module;
  }

  @Override
  public SearchCourseContract.View get() {
    return Preconditions.checkNotNull(module.provideSearchCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCourseContract.View> create(SearchCourseModule module) {
    return new SearchCourseModule_ProvideSearchCourseViewFactory(module);
  }

  /** Proxies {@link SearchCourseModule#provideSearchCourseView()}. */
  public static SearchCourseContract.View proxyProvideSearchCourseView(SearchCourseModule instance) {
    return instance.provideSearchCourseView();
  }
}
