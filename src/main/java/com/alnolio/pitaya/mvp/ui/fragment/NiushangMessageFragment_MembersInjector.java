/*
 * Sets the fragment's presenter for Dagger: create wraps a presenter provider, and each
 * injectMembers call fetches a presenter from it and passes it to the base fragment injector,
 * which assigns mPresenter.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.NiushangMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NiushangMessageFragment_MembersInjector implements MembersInjector<NiushangMessageFragment> {
  /**
   * Supplies the presenter built by the fragment's component.
   */
  private final Provider<NiushangMessagePresenter> mPresenterProvider;

  public NiushangMessageFragment_MembersInjector(
      Provider<NiushangMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NiushangMessageFragment> create(
      Provider<NiushangMessagePresenter> mPresenterProvider) {
    return new NiushangMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NiushangMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
