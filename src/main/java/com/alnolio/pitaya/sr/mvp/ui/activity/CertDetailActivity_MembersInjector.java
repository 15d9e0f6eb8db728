/*
 * Injects a CertDetailActivity's dependencies under dagger's MembersInjector contract. It holds
 * one Provider for the presenter and one for the IWXAPI. On each injectMembers call it asks both
 * providers for a value. The presenter goes in first, through the base activity's injector, and
 * then the IWXAPI field is set.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.sr.mvp.presenter.CertDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertDetailActivity_MembersInjector implements MembersInjector<CertDetailActivity> {
  private final Provider<CertDetailPresenter> mPresenterProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public CertDetailActivity_MembersInjector(Provider<CertDetailPresenter> mPresenterProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<CertDetailActivity> create(
      Provider<CertDetailPresenter> mPresenterProvider, Provider<IWXAPI> mIWXAPIProvider) {
    return new CertDetailActivity_MembersInjector(mPresenterProvider, mIWXAPIProvider);
  }

  @Override
  public void injectMembers(CertDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  /**
   * Assigns the field directly, so mIWXAPI must stay visible to this package for the injection to
   * compile.
   */
  public static void injectMIWXAPI(CertDetailActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
