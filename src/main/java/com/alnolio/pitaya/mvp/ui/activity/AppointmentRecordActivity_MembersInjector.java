/*
 * Fills the activity's injected fields from Dagger providers. injectMembers takes one presenter
 * and one image loader from their providers and sets them on the given activity. The presenter
 * goes through the base activity's injector, and the image loader through the static
 * injectMImageLoader, which writes the package-visible field directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.mvp.presenter.AppointmentRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentRecordActivity_MembersInjector implements MembersInjector<AppointmentRecordActivity> {
  private final Provider<AppointmentRecordPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public AppointmentRecordActivity_MembersInjector(
      Provider<AppointmentRecordPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<AppointmentRecordActivity> create(
      Provider<AppointmentRecordPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new AppointmentRecordActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(AppointmentRecordActivity instance) {
    // Each call asks the providers again, so whether instances are shared depends on how their
    // bindings are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(AppointmentRecordActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
