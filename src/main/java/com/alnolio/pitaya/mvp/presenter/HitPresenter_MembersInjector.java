/*
 * Sets a HitPresenter's IWXAPI field from a provider, either through injectMembers or through the
 * static injectMIWXAPI used by the factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HitPresenter_MembersInjector implements MembersInjector<HitPresenter> {
  private final Provider<IWXAPI> mIWXAPIProvider;

  public HitPresenter_MembersInjector(Provider<IWXAPI> mIWXAPIProvider) {
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<HitPresenter> create(Provider<IWXAPI> mIWXAPIProvider) {
    return new HitPresenter_MembersInjector(mIWXAPIProvider);
  }

  @Override
  public void injectMembers(HitPresenter instance) {
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the presenter needs no setter; it stores
   * whatever value is passed in, including null.
   */
  public static void injectMIWXAPI(HitPresenter instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
