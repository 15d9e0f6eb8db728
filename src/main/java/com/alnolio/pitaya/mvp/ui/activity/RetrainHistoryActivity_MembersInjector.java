/*
 * Fills in an activity's dependencies: it holds providers for the presenter and the list adapter
 * and, whenever injectMembers runs, takes one instance from each and assigns it. The presenter
 * goes through the base activity's injector, while the adapter is written straight into the
 * activity's package-visible mAdapter field. The constructor and create only store the providers;
 * nothing is fetched until injection.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.RetrainHistoryPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.RetrainHistoryListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrainHistoryActivity_MembersInjector implements MembersInjector<RetrainHistoryActivity> {
  private final Provider<RetrainHistoryPresenter> mPresenterProvider;

  private final Provider<RetrainHistoryListAdapter> mAdapterProvider;

  public RetrainHistoryActivity_MembersInjector(
      Provider<RetrainHistoryPresenter> mPresenterProvider,
      Provider<RetrainHistoryListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RetrainHistoryActivity> create(
      Provider<RetrainHistoryPresenter> mPresenterProvider,
      Provider<RetrainHistoryListAdapter> mAdapterProvider) {
    return new RetrainHistoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RetrainHistoryActivity instance) {
    // The presenter is set before the adapter. Whether each get() returns a new or a shared
    // instance depends on how the providers are bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so it can set just the adapter on an instance without a full injection.
   */
  public static void injectMAdapter(RetrainHistoryActivity instance,
      RetrainHistoryListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
