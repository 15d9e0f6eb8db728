/*
 * Fills the activity's injected fields from three providers when Dagger injects it. The presenter
 * goes through the base activity's injector, while the adapter and WeChat API are written straight
 * into the activity's package-private fields by the static helpers.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.sr.mvp.adapter.VipInviteRecordAdapter;
import com.alnolio.pitaya.sr.mvp.presenter.VipRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipRecordActivity_MembersInjector implements MembersInjector<VipRecordActivity> {
  private final Provider<VipRecordPresenter> mPresenterProvider;

  private final Provider<VipInviteRecordAdapter> mAdapterProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public VipRecordActivity_MembersInjector(Provider<VipRecordPresenter> mPresenterProvider,
      Provider<VipInviteRecordAdapter> mAdapterProvider, Provider<IWXAPI> mIwxapiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<VipRecordActivity> create(
      Provider<VipRecordPresenter> mPresenterProvider,
      Provider<VipInviteRecordAdapter> mAdapterProvider, Provider<IWXAPI> mIwxapiProvider) {
    return new VipRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider,
        mIwxapiProvider);
  }

  @Override
  public void injectMembers(VipRecordActivity instance) {
    // Each provider is asked once per injection, so the activity gets whatever instance that
    // provider's scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  /**
   * Writes the field directly, which needs mAdapter to stay non-private in the activity.
   */
  public static void injectMAdapter(VipRecordActivity instance,
      VipInviteRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMIwxapi(VipRecordActivity instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
