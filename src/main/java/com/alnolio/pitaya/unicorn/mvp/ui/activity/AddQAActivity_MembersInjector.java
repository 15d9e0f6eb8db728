/*
 * Injects the presenter and the type adapter of AddQAActivity. injectMembers sets the presenter
 * through the base activity's injector and the adapter through the static injectMAdapter, taking
 * one value from each provider per call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddQAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddQAActivity_MembersInjector implements MembersInjector<AddQAActivity> {
  private final Provider<AddQAPresenter> mPresenterProvider;

  private final Provider<QATypeAdapter> mAdapterProvider;

  public AddQAActivity_MembersInjector(
      Provider<AddQAPresenter> mPresenterProvider, Provider<QATypeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AddQAActivity> create(
      Provider<AddQAPresenter> mPresenterProvider, Provider<QATypeAdapter> mAdapterProvider) {
    return new AddQAActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AddQAActivity instance) {
    // Presenter first, then adapter; each call of injectMembers takes new values from both
    // providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a component can assign an adapter it already holds without building an injector.
   */
  public static void injectMAdapter(AddQAActivity instance, QATypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
