/*
 * Fills the activity's injected fields from three providers. injectMembers sets the presenter
 * through the base activity's injector, then the adapter and the load-more view through static
 * setters that assign the fields directly. Each provider's get() is called once per injectMembers
 * call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.ColumnDownloadMorePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ColumnDownloadMoreAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnDownloadMoreActivity_MembersInjector implements MembersInjector<ColumnDownloadMoreActivity> {
  private final Provider<ColumnDownloadMorePresenter> mPresenterProvider;

  private final Provider<ColumnDownloadMoreAdapter> mAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ColumnDownloadMoreActivity_MembersInjector(
      Provider<ColumnDownloadMorePresenter> mPresenterProvider,
      Provider<ColumnDownloadMoreAdapter> mAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<ColumnDownloadMoreActivity> create(
      Provider<ColumnDownloadMorePresenter> mPresenterProvider,
      Provider<ColumnDownloadMoreAdapter> mAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new ColumnDownloadMoreActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(ColumnDownloadMoreActivity instance) {
    // The presenter is set first, through the base class, before the activity-specific fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Writes the field directly, which works because mAdapter and mCustomLoadMoreView in the
   * activity are package-visible, not private.
   */
  public static void injectMAdapter(
      ColumnDownloadMoreActivity instance, ColumnDownloadMoreAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCustomLoadMoreView(
      ColumnDownloadMoreActivity instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
