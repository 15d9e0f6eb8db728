/*
 * Dagger Factory for AccountBalancePresenter. get builds the presenter from the model, view and
 * error-handler providers, then sets its mWxApi field through
 * AccountBalancePresenter_MembersInjector. Every provider is resolved again on each get call, so
 * each call returns a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBalancePresenter_Factory
    implements Factory<AccountBalancePresenter> {
  private final Provider<AccountBalanceContract.Model> modelProvider;

  private final Provider<AccountBalanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public AccountBalancePresenter_Factory(Provider<AccountBalanceContract.Model> modelProvider,
      Provider<AccountBalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  @Override
  public AccountBalancePresenter get() {
    // Constructor arguments come first; mWxApi is not a constructor parameter, so field injection
    // has to follow on the built instance.
    AccountBalancePresenter instance = new AccountBalancePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
    AccountBalancePresenter_MembersInjector.injectMWxApi(instance, mWxApiProvider.get());
    return instance;
  }

  /**
   * Static wiring entry point, equivalent to calling the constructor with the four providers.
   */
  public static Factory<AccountBalancePresenter> create(
      Provider<AccountBalanceContract.Model> modelProvider,
      Provider<AccountBalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<IWXAPI> mWxApiProvider) {
    return new AccountBalancePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, mWxApiProvider);
  }

  /**
   * Builds from plain values using the constructor only; mWxApi stays null unless
   * AccountBalancePresenter_MembersInjector.injectMWxApi is applied afterwards.
   */
  public static AccountBalancePresenter newAccountBalancePresenter(
      AccountBalanceContract.Model model, AccountBalanceContract.View rootView,
      RxErrorHandler handler) {
    return new AccountBalancePresenter(model, rootView, handler);
  }
}
