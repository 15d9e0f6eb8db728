/*
 * Lets Dagger obtain SearchMineCourseContract.View by reading it from the module it wraps;
 * create() builds the factory and the static proxy returns the module's View without a null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchMineCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMineCourseModule_ProvideSearchMineCourseViewFactory
    implements Factory<SearchMineCourseContract.View> {
  private final SearchMineCourseModule module;

  public SearchMineCourseModule_ProvideSearchMineCourseViewFactory(
      SearchMineCourseModule module) {
    this.module = module;
  }

  @Override
  public SearchMineCourseContract.View get() {
    // The module only returns its stored field, so every call gives the same View; a null field
    // throws NullPointerException here rather than being handed out.
    return Preconditions.checkNotNull(
        module.provideSearchMineCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchMineCourseContract.View> create(SearchMineCourseModule module) {
    return new SearchMineCourseModule_ProvideSearchMineCourseViewFactory(module);
  }

  /** Proxies {@link SearchMineCourseModule#provideSearchMineCourseView()}. */
  public static SearchMineCourseContract.View proxyProvideSearchMineCourseView(
      SearchMineCourseModule instance) {
    return instance.provideSearchMineCourseView();
  }
}
