/*
 * Dagger injector that fills a LoginActivity's dependencies from four providers. The base
 * presenter goes through the shared BaseActivity injector, and the WeChat API handle, company
 * presenter and RxPermissions go through the static setters below. create builds an instance from
 * the providers. injectMembers pulls a value from each provider on every call, so scoping is
 * decided by the providers themselves.
 */
package com.work.srjy.wxapi;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.presenter.PitayaLoginPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PitayaLoginPresenter> mPresenterProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  private final Provider<SelectCompanyPresenter> mCompanyPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public LoginActivity_MembersInjector(
      Provider<PitayaLoginPresenter> mPresenterProvider,
      Provider<IWXAPI> mIWXAPIProvider, Provider<SelectCompanyPresenter> mCompanyPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
    this.mCompanyPresenterProvider = mCompanyPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PitayaLoginPresenter> mPresenterProvider,
      Provider<IWXAPI> mIWXAPIProvider,
      Provider<SelectCompanyPresenter> mCompanyPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new LoginActivity_MembersInjector(
        mPresenterProvider, mIWXAPIProvider, mCompanyPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter goes first through the base-class injector because that field belongs to the
    // superclass; the other fields are set directly and need package access to LoginActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
    injectMCompanyPresenter(instance, mCompanyPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static setters let other generated code inject a single field without an injector instance.
   */
  public static void injectMIWXAPI(LoginActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }

  public static void injectMCompanyPresenter(LoginActivity instance,
      SelectCompanyPresenter mCompanyPresenter) {
    instance.mCompanyPresenter = mCompanyPresenter;
  }

  public static void injectMRxPermissions(LoginActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
