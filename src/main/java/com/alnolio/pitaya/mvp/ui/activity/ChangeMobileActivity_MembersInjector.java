/*
 * Injects the change-mobile screen's presenter: each injectMembers call gets a
 * ChangeMobilePresenter from the provider and passes it to the base activity's presenter setter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ChangeMobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChangeMobileActivity_MembersInjector implements MembersInjector<ChangeMobileActivity> {
  private final Provider<ChangeMobilePresenter> mPresenterProvider;

  public ChangeMobileActivity_MembersInjector(Provider<ChangeMobilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeMobileActivity> create(Provider<ChangeMobilePresenter> mPresenterProvider) {
    return new ChangeMobileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeMobileActivity instance) {
    // Calls get() on every injection, so whether screens share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
