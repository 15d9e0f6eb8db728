/*
 * Injects LivePlayActivity's dependencies. Three providers are held, and injectMembers takes one
 * value from each in turn: the presenter goes through the base activity's injector, and the
 * permission helper and image loader are assigned directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.presenter.LivePlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlayActivity_MembersInjector implements MembersInjector<LivePlayActivity> {
  private final Provider<LivePlayPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LivePlayActivity_MembersInjector(
      Provider<LivePlayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LivePlayActivity> create(
      Provider<LivePlayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LivePlayActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(LivePlayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * These static setters let a caller assign a single field without building the whole injector;
   * each is a plain assignment with no null check.
   */
  public static void injectMRxPermissions(
      LivePlayActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectImageLoader(LivePlayActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
