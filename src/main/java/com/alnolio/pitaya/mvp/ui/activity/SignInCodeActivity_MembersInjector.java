/*
 * Injects a SignInCodeActivity: each injectMembers call reads one value from the presenter
 * provider and stores it through the base activity's presenter setter. create just wraps the
 * constructor. Whether instances are shared depends on that provider.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.SignInCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInCodeActivity_MembersInjector implements MembersInjector<SignInCodeActivity> {
  private final Provider<SignInCodePresenter> mPresenterProvider;

  public SignInCodeActivity_MembersInjector(Provider<SignInCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInCodeActivity> create(
      Provider<SignInCodePresenter> mPresenterProvider) {
    return new SignInCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
