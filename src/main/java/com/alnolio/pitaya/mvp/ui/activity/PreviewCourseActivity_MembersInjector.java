/*
 * Fills the two injected members of a PreviewCourseActivity from providers captured at
 * construction. The presenter goes through BaseActivity_MembersInjector.injectMPresenter, and the
 * image loader is written straight into the activity's mImageLoader field. injectMembers asks each
 * provider for an instance on every call, presenter first, then image loader.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.PreviewCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewCourseActivity_MembersInjector implements MembersInjector<PreviewCourseActivity> {
  private final Provider<PreviewCoursePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PreviewCourseActivity_MembersInjector(
      Provider<PreviewCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<PreviewCourseActivity> create(
      Provider<PreviewCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PreviewCourseActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(PreviewCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static, so the assignment can be done with any ImageLoader and no provider; it relies on the
   * field being visible from this package.
   */
  public static void injectMImageLoader(PreviewCourseActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
