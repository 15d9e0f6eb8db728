/*
 * Supplies the fragment's presenter. injectMembers asks the Provider for a presenter and writes it
 * into the instance through BaseFragment_MembersInjector.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.MicroVideoTopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroVideoTopFragment_MembersInjector implements MembersInjector<MicroVideoTopFragment> {
  /**
   * Kept for the injector's lifetime. It is asked once for each injected instance.
   */
  private final Provider<MicroVideoTopPresenter> mPresenterProvider;

  public MicroVideoTopFragment_MembersInjector(Provider<MicroVideoTopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MicroVideoTopFragment> create(
      Provider<MicroVideoTopPresenter> mPresenterProvider) {
    return new MicroVideoTopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MicroVideoTopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
