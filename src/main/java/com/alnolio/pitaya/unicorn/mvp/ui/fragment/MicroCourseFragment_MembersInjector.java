/*
 * Fills MicroCourseFragment's injected fields from Dagger providers, fetching a fresh value from
 * each provider on every injectMembers call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MicroCourseFragment_MembersInjector implements MembersInjector<MicroCourseFragment> {
  private final Provider<MicroCoursePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public MicroCourseFragment_MembersInjector(
      Provider<MicroCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<MicroCourseFragment> create(
      Provider<MicroCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
      return new MicroCourseFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  /**
   * The presenter field belongs to the base fragment, so its own injector sets it; the image
   * loader is set here directly.
   */
  @Override
  public void injectMembers(MicroCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which works because mImageLoader is not private in the fragment.
   */
  public static void injectMImageLoader(
      MicroCourseFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
