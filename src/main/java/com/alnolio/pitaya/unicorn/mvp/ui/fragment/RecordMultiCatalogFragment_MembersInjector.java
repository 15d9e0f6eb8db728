/*
 * Injects RecordMultiCatalogFragment, whose only injected member is its presenter: injectMembers
 * takes one instance from the provider and hands it to the shared base-fragment injector, which
 * sets mPresenter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordMultiCatalogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordMultiCatalogFragment_MembersInjector implements MembersInjector<RecordMultiCatalogFragment> {
  private final Provider<RecordMultiCatalogPresenter> mPresenterProvider;

  public RecordMultiCatalogFragment_MembersInjector(
      Provider<RecordMultiCatalogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordMultiCatalogFragment> create(
      Provider<RecordMultiCatalogPresenter> mPresenterProvider) {
    return new RecordMultiCatalogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordMultiCatalogFragment instance) {
    // Calls get() once per injection; whether that gives a fresh presenter depends on the scope of
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
