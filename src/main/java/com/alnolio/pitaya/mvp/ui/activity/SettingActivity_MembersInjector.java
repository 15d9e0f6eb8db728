/*
 * Fills a SettingActivity's injected members from four providers: the presenter through the base
 * activity injector, then the image loader, RxPermissions and IWXAPI fields directly. The
 * constructor and create only hold the providers. Values are fetched, one per field, each time
 * injectMembers runs.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<IWXAPI> mIWXAPIProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider,
        mRxPermissionsProvider, mIWXAPIProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Order follows the providers: presenter, image loader, permissions helper, then IWXAPI, with
    // one get call each per injected instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  public static void injectMImageLoader(SettingActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The static setters assign the target's non-private fields directly, so a caller can also
   * inject a single member by hand.
   */
  public static void injectMRxPermissions(SettingActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Same pattern for the IWXAPI field, which receives whatever instance the provider returned.
   */
  public static void injectMIWXAPI(SettingActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
