/*
 * Injects an AppointDetailActivity's dependencies. The constructor and the create factory only
 * store the two providers. injectMembers calls get on each provider every time it runs, sets the
 * presenter through the base activity's injector first, and then sets mImageLoader.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.mvp.presenter.AppointDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointDetailActivity_MembersInjector implements MembersInjector<AppointDetailActivity> {
  private final Provider<AppointDetailPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public AppointDetailActivity_MembersInjector(
      Provider<AppointDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<AppointDetailActivity> create(
      Provider<AppointDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new AppointDetailActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(AppointDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, which works because mImageLoader is package-visible and this class
   * is in the same package.
   */
  public static void injectMImageLoader(AppointDetailActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
