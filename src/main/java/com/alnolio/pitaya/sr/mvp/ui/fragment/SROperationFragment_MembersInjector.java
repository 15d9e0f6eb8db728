/*
 * Supplies an SROperationFragment with its presenter through Dagger's MembersInjector. create
 * wraps a presenter Provider, and injectMembers passes a presenter from it to the base-fragment
 * injector, which sets the fragment's presenter field.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.SROperationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SROperationFragment_MembersInjector implements MembersInjector<SROperationFragment> {
  private final Provider<SROperationPresenter> mPresenterProvider;

  public SROperationFragment_MembersInjector(Provider<SROperationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SROperationFragment> create(
      Provider<SROperationPresenter> mPresenterProvider) {
    return new SROperationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SROperationFragment instance) {
    // get is called on each injection, so the provider's scope decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
