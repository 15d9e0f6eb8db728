/*
 * Fills a PublicCourseFragment's injected members. Each injectMembers call takes one presenter and
 * one image loader from their providers. It passes the presenter to the base fragment helper and
 * writes the loader straight into the fragment's mImageLoader field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.PublicCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicCourseFragment_MembersInjector implements MembersInjector<PublicCourseFragment> {
  private final Provider<PublicCoursePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PublicCourseFragment_MembersInjector(Provider<PublicCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<PublicCourseFragment> create(
      Provider<PublicCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PublicCourseFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(PublicCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * This works because mImageLoader in PublicCourseFragment is not private and both classes are in
   * the same package.
   */
  public static void injectMImageLoader(PublicCourseFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
