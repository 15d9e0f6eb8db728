/*
 * Sets AccountBalancePresenter's mWxApi field, either from the stored provider through
 * injectMembers or directly through the static injectMWxApi, which the factory calls.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBalancePresenter_MembersInjector implements MembersInjector<AccountBalancePresenter> {
  private final Provider<IWXAPI> mWxApiProvider;

  public AccountBalancePresenter_MembersInjector(Provider<IWXAPI> mWxApiProvider) {
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<AccountBalancePresenter> create(Provider<IWXAPI> mWxApiProvider) {
    return new AccountBalancePresenter_MembersInjector(mWxApiProvider);
  }

  @Override
  public void injectMembers(AccountBalancePresenter instance) {
    injectMWxApi(instance, mWxApiProvider.get());
  }

  /**
   * Plain field write that relies on mWxApi being non-private and this class sharing the
   * presenter's package.
   */
  public static void injectMWxApi(AccountBalancePresenter instance, IWXAPI mWxApi) {
    instance.mWxApi = mWxApi;
  }
}
