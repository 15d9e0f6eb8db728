/*
 * Injects the activity's dependencies: the QAPresenter into the base class's presenter field, and
 * the QALibraryAdapter into mLibraryAdapter. Each call to injectMembers takes a value from the
 * matching Provider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QALibraryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QALibrarySearchActivity_MembersInjector implements MembersInjector<QALibrarySearchActivity> {
  private final Provider<QAPresenter> mPresenterProvider;

  private final Provider<QALibraryAdapter> mLibraryAdapterProvider;

  public QALibrarySearchActivity_MembersInjector(Provider<QAPresenter> mPresenterProvider,
      Provider<QALibraryAdapter> mLibraryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLibraryAdapterProvider = mLibraryAdapterProvider;
  }

  public static MembersInjector<QALibrarySearchActivity> create(
      Provider<QAPresenter> mPresenterProvider,
      Provider<QALibraryAdapter> mLibraryAdapterProvider) {
    return new QALibrarySearchActivity_MembersInjector(mPresenterProvider, mLibraryAdapterProvider);
  }

  @Override
  public void injectMembers(QALibrarySearchActivity instance) {
    // The presenter is set first, through the base activity's injector, and the adapter second.
    // Whether get() returns a new instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLibraryAdapter(instance, mLibraryAdapterProvider.get());
  }

  /**
   * Static so that it can be called without an injector instance. It writes the field directly, so
   * that field must not be private.
   */
  public static void injectMLibraryAdapter(QALibrarySearchActivity instance,
      QALibraryAdapter mLibraryAdapter) {
    instance.mLibraryAdapter = mLibraryAdapter;
  }
}
