/*
 * Supplies SetPasswordActivity with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and stores it through the base
 * activity's injector.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.SetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordPresenter> mPresenterProvider;

  public SetPasswordActivity_MembersInjector(Provider<SetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordPresenter> mPresenterProvider) {
    return new SetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
