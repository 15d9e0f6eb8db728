/*
 * Supplies BroadcastDetailFragment with its presenter: injectMembers takes a
 * BroadcastDetailPresenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field. create
 * is a static factory equivalent to the constructor.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.BroadcastDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastDetailFragment_MembersInjector implements MembersInjector<BroadcastDetailFragment> {
  private final Provider<BroadcastDetailPresenter> mPresenterProvider;

  public BroadcastDetailFragment_MembersInjector(
      Provider<BroadcastDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BroadcastDetailFragment> create(
      Provider<BroadcastDetailPresenter> mPresenterProvider) {
    return new BroadcastDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BroadcastDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
