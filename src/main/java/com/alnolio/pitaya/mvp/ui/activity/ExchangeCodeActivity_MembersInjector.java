/*
 * Injects ExchangeCodeActivity's presenter with Dagger. Each injectMembers call takes a presenter
 * from the provider and assigns it through the base activity's injector into mPresenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ExchangeCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCodeActivity_MembersInjector implements MembersInjector<ExchangeCodeActivity> {
  private final Provider<ExchangeCodePresenter> mPresenterProvider;

  public ExchangeCodeActivity_MembersInjector(Provider<ExchangeCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeCodeActivity> create(
      Provider<ExchangeCodePresenter> mPresenterProvider) {
    return new ExchangeCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeCodeActivity instance) {
    // Whether each call gets a new or shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
