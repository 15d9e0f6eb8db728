/*
 * Puts a MyselfPresenter from the provider into a MyselfFragment through the base fragment's
 * presenter injection, asking the provider again on each call.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.MyselfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyselfFragment_MembersInjector implements MembersInjector<MyselfFragment> {
  private final Provider<MyselfPresenter> mPresenterProvider;

  public MyselfFragment_MembersInjector(Provider<MyselfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyselfFragment> create(
      Provider<MyselfPresenter> mPresenterProvider) {
    return new MyselfFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyselfFragment instance) {
    // Whether each call yields a new presenter or a shared one depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
