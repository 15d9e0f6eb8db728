/*
 * Fills a UserReportActivity's presenter and image loader from two Dagger providers. create builds
 * the injector, and injectMembers sets both fields. Each injectMembers call asks the providers
 * again, so whether instances are shared depends on how they are scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.UserReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserReportActivity_MembersInjector implements MembersInjector<UserReportActivity> {
  private final Provider<UserReportPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public UserReportActivity_MembersInjector(Provider<UserReportPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<UserReportActivity> create(
      Provider<UserReportPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new UserReportActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(UserReportActivity instance) {
    // The presenter is set through the base activity's injector helper, and the image loader
    // through this class's own static setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(UserReportActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
