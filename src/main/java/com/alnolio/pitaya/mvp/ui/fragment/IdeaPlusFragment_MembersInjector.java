/*
 * Supplies IdeaPlusFragment's presenter: each injectMembers call takes a presenter from the
 * provider and stores it on the fragment through the base fragment's injector. create and the
 * constructor only keep the provider.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.IdeaPlusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdeaPlusFragment_MembersInjector implements MembersInjector<IdeaPlusFragment> {
  private final Provider<IdeaPlusPresenter> mPresenterProvider;

  public IdeaPlusFragment_MembersInjector(Provider<IdeaPlusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdeaPlusFragment> create(
      Provider<IdeaPlusPresenter> mPresenterProvider) {
    return new IdeaPlusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdeaPlusFragment instance) {
    // get() runs on every injection, so the provider's scoping decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
