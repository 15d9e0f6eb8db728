/*
 * Dagger members injector for QADetailActivity: it holds providers for the presenter and the reply
 * adapter, and injectMembers takes one instance from each and writes it into the activity. The
 * presenter goes through the base-activity injector's injectMPresenter; the adapter is assigned
 * straight to mAdapter, which needs that field to be non-private.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.QADetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QASecondListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailActivity_MembersInjector implements MembersInjector<QADetailActivity> {
  private final Provider<QADetailPresenter> mPresenterProvider;

  private final Provider<QASecondListAdapter> mAdapterProvider;

  public QADetailActivity_MembersInjector(Provider<QADetailPresenter> mPresenterProvider, Provider<QASecondListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<QADetailActivity> create(Provider<QADetailPresenter> mPresenterProvider, Provider<QASecondListAdapter> mAdapterProvider) {
    return new QADetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(QADetailActivity instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // component scopes them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(QADetailActivity instance, QASecondListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
