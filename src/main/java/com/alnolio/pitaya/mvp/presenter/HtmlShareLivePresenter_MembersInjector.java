/*
 * Fills an HtmlShareLivePresenter's IWXAPI field from a provider. The factory uses it through the
 * static method, and other callers use it through injectMembers.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlShareLivePresenter_MembersInjector implements MembersInjector<HtmlShareLivePresenter> {
  private final Provider<IWXAPI> mIWXAPIProvider;

  public HtmlShareLivePresenter_MembersInjector(Provider<IWXAPI> mIWXAPIProvider) {
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<HtmlShareLivePresenter> create(Provider<IWXAPI> mIWXAPIProvider) {
    return new HtmlShareLivePresenter_MembersInjector(mIWXAPIProvider);
  }

  @Override
  public void injectMembers(HtmlShareLivePresenter instance) {
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  /**
   * Assigns the package-visible field directly; a second call overwrites the earlier value.
   */
  public static void injectMIWXAPI(HtmlShareLivePresenter instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
