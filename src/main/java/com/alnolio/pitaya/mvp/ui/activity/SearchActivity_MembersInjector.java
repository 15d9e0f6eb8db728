/*
 * Fills a SearchActivity's injected fields from two providers: injectMembers hands the presenter
 * to the base-activity injector and sets the adapter through injectMAdapter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.SearchPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchContactAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<SearchContactAdapter> mAdapterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<SearchContactAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<SearchContactAdapter> mAdapterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each call takes a value from its provider at injection time, so injecting twice may give the
    // activity new objects, depending on how the providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a caller can set the adapter without building an injector; it writes the field
   * directly, so the field must not be private.
   */
  public static void injectMAdapter(SearchActivity instance,
      SearchContactAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
