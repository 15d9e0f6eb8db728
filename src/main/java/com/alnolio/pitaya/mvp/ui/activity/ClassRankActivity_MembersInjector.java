/*
 * Sets the presenter and image loader on a ClassRankActivity from two providers. injectMembers
 * takes a value from each provider on every call, writing the presenter through the base
 * activity's injector and mImageLoader directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.mvp.presenter.ClassRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRankActivity_MembersInjector implements MembersInjector<ClassRankActivity> {
  private final Provider<ClassRankPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ClassRankActivity_MembersInjector(Provider<ClassRankPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ClassRankActivity> create(
      Provider<ClassRankPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ClassRankActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ClassRankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(ClassRankActivity instance, ImageLoader mImageLoader) {
    // Direct field write, so mImageLoader must stay non-private and in this package.
    instance.mImageLoader = mImageLoader;
  }
}
