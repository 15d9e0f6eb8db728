/*
 * Writes the WeChat API handle into an HtmlSharePresenter that has already been built.
 * injectMembers pulls the handle from the provider on each call, while the static injectMIWXAPI
 * takes a value directly; the presenter factory uses the static form.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlSharePresenter_MembersInjector implements MembersInjector<HtmlSharePresenter> {
  private final Provider<IWXAPI> mIWXAPIProvider;

  public HtmlSharePresenter_MembersInjector(Provider<IWXAPI> mIWXAPIProvider) {
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<HtmlSharePresenter> create(Provider<IWXAPI> mIWXAPIProvider) {
    return new HtmlSharePresenter_MembersInjector(mIWXAPIProvider);
  }

  @Override
  public void injectMembers(HtmlSharePresenter instance) {
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  public static void injectMIWXAPI(HtmlSharePresenter instance, IWXAPI mIWXAPI) {
    // This is a direct field write, so mIWXAPI must stay non-private and the presenter must stay
    // in this package.
    instance.mIWXAPI = mIWXAPI;
  }
}
