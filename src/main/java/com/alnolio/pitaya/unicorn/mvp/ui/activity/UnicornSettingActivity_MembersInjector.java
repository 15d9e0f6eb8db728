/*
 * Fills the injectable fields of UnicornSettingActivity from four Dagger providers. create wraps
 * the providers in an injector. injectMembers then takes one value from each provider and writes
 * it into the activity. The presenter goes through the shared base-activity helper; the other
 * three go through the static setters below, which can also be called on their own.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.unicorn.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornSettingActivity_MembersInjector implements MembersInjector<UnicornSettingActivity> {
  /**
   * Each provider is asked for a value once per injectMembers call. Whether repeated calls return
   * the same object depends on how that binding is scoped.
   */
  private final Provider<SettingPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public UnicornSettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<UnicornSettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new UnicornSettingActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider, mRxPermissionsProvider, mIWXAPIProvider);
  }

  @Override
  public void injectMembers(UnicornSettingActivity instance) {
    // The presenter is set through the base activity's injector because the mPresenter field
    // belongs to the base class rather than to this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  /**
   * Assigns the field directly with no null check. Being static, the same assignment can be reused
   * outside injectMembers.
   */
  public static void injectMImageLoader(UnicornSettingActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMRxPermissions(UnicornSettingActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMIWXAPI(UnicornSettingActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
