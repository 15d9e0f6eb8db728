/*
 * Supplies SRSplashActivity's presenter from a Dagger Provider and stores it through the base
 * activity's injector.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.SRSplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SRSplashActivity_MembersInjector implements MembersInjector<SRSplashActivity> {
  private final Provider<SRSplashPresenter> mPresenterProvider;

  public SRSplashActivity_MembersInjector(Provider<SRSplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SRSplashActivity> create(
      Provider<SRSplashPresenter> mPresenterProvider) {
    return new SRSplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SRSplashActivity instance) {
    // Calls get() on each injection and hands the result to the base class's presenter setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
