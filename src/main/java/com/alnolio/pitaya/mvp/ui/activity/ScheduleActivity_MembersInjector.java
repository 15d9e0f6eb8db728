/*
 * Fills the schedule activity's two injected fields. injectMembers asks each provider for an
 * instance on every call, passes the presenter to the base activity's injector and stores the
 * image loader in mImageLoader.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.mvp.presenter.SchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  private final Provider<SchedulePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ScheduleActivity_MembersInjector(
      Provider<SchedulePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<SchedulePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ScheduleActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);}

  @Override
  public void injectMembers(ScheduleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static setter that writes the package-private image loader field directly, with no checks.
   */
  public static void injectMImageLoader(ScheduleActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
