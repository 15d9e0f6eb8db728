/*
 * Fills a QAFragment's injected fields from three providers: the presenter through the
 * base-fragment injector, and the two adapters through the static helpers. Each injectMembers call
 * takes one get() from each provider, in the order presenter, list adapter, library adapter. The
 * static helpers let other injection code set a single field without building this object.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QALibraryAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAFragment_MembersInjector implements MembersInjector<QAFragment> {
  private final Provider<QAPresenter> mPresenterProvider;

  private final Provider<QAListAdapter> mAdapterProvider;

  private final Provider<QALibraryAdapter> mLibraryAdapterProvider;

  public QAFragment_MembersInjector(Provider<QAPresenter> mPresenterProvider,
      Provider<QAListAdapter> mAdapterProvider, Provider<QALibraryAdapter> mLibraryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLibraryAdapterProvider = mLibraryAdapterProvider;
  }

  public static MembersInjector<QAFragment> create(Provider<QAPresenter> mPresenterProvider,
      Provider<QAListAdapter> mAdapterProvider, Provider<QALibraryAdapter> mLibraryAdapterProvider) {
    return new QAFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mLibraryAdapterProvider);
  }

  @Override
  public void injectMembers(QAFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through that class's
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLibraryAdapter(instance, mLibraryAdapterProvider.get());
  }

  /**
   * Writes the fragment field directly, so the injected fields in QAFragment must stay visible to
   * this package.
   */
  public static void injectMAdapter(QAFragment instance, QAListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLibraryAdapter(QAFragment instance,
      QALibraryAdapter mLibraryAdapter) {
    instance.mLibraryAdapter = mLibraryAdapter;
  }
}
