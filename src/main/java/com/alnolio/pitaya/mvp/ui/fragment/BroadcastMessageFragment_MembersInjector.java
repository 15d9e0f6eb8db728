/*
 * Member injector for BroadcastMessageFragment. It holds a presenter provider and, on each
 * injection, takes a presenter from it and passes it to the base fragment's injector, which sets
 * the fragment's presenter field.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.BroadcastMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastMessageFragment_MembersInjector implements MembersInjector<BroadcastMessageFragment> {
  private final Provider<BroadcastMessagePresenter> mPresenterProvider;

  public BroadcastMessageFragment_MembersInjector(
      Provider<BroadcastMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BroadcastMessageFragment> create(
      Provider<BroadcastMessagePresenter> mPresenterProvider) {
    return new BroadcastMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BroadcastMessageFragment instance) {
    // The presenter is fetched from the provider at injection time, not when the injector is
    // built.
    BaseFragment_MembersInjector.<BroadcastMessagePresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
