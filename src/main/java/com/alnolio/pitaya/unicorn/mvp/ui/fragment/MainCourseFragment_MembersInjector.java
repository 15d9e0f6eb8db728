/*
 * Fills a course fragment's injected fields from two providers: the presenter goes through the
 * base fragment's injector, and the image loader is assigned straight to the field. create is the
 * factory for this injector, and injectMembers calls get on each provider once per injected
 * instance.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.MainCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCourseFragment_MembersInjector implements MembersInjector<MainCourseFragment> {
  private final Provider<MainCoursePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public MainCourseFragment_MembersInjector(Provider<MainCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<MainCourseFragment> create(
      Provider<MainCoursePresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new MainCourseFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MainCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Direct assignment needs mImageLoader to be visible within this package, so that field in the
   * fragment cannot be private.
   */
  public static void injectMImageLoader(MainCourseFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
