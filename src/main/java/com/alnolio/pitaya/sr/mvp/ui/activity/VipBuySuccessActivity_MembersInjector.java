/*
 * Injects VipBuySuccessActivity's dependencies from two providers. Each injectMembers call takes a
 * fresh value from each provider. It sets the presenter through the base activity's injector, then
 * sets mIwxapi.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.sr.mvp.presenter.VipBuySuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipBuySuccessActivity_MembersInjector
    implements MembersInjector<VipBuySuccessActivity> {
  private final Provider<VipBuySuccessPresenter> mPresenterProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public VipBuySuccessActivity_MembersInjector(
      Provider<VipBuySuccessPresenter> mPresenterProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<VipBuySuccessActivity> create(
      Provider<VipBuySuccessPresenter> mPresenterProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new VipBuySuccessActivity_MembersInjector(mPresenterProvider, mIwxapiProvider);
  }

  @Override
  public void injectMembers(VipBuySuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  /**
   * Writes the field directly, which is why mIwxapi is not private in the activity.
   */
  public static void injectMIwxapi(VipBuySuccessActivity instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
