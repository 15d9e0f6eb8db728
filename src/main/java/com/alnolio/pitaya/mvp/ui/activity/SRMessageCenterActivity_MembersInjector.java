/*
 * Assigns a message-center activity its presenter, through the base activity's injector, and its
 * ImageLoader, which goes directly into the package-visible mImageLoader field. The constructor
 * and create only keep the two providers; instances are fetched from them each time injectMembers
 * runs.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.mvp.presenter.SRMessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRMessageCenterActivity_MembersInjector implements MembersInjector<SRMessageCenterActivity> {
  private final Provider<SRMessageCenterPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public SRMessageCenterActivity_MembersInjector(
      Provider<SRMessageCenterPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SRMessageCenterActivity> create(
      Provider<SRMessageCenterPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SRMessageCenterActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SRMessageCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Presenter first, then the image loader, each taken fresh from its provider on this call.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static, so the image loader can be set on its own without a full injection.
   */
  public static void injectMImageLoader(SRMessageCenterActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
