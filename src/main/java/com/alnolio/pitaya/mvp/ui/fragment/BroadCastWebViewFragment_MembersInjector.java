/*
 * Supplies BroadCastWebViewFragment with its presenter: injectMembers takes a
 * BroadCastWebViewPresenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field. The
 * injector holds only the provider, so each call uses whatever instance that provider returns.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.BroadCastWebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadCastWebViewFragment_MembersInjector implements MembersInjector<BroadCastWebViewFragment> {
  private final Provider<BroadCastWebViewPresenter> mPresenterProvider;

  public BroadCastWebViewFragment_MembersInjector(
      Provider<BroadCastWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BroadCastWebViewFragment> create(
      Provider<BroadCastWebViewPresenter> mPresenterProvider) {
    return new BroadCastWebViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BroadCastWebViewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
