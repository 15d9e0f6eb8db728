/*
 * Fills an avatar-update activity's injected fields from two providers, one for the presenter and
 * one for an image loader. injectMembers takes one value from each provider with get() and writes
 * it into the activity. The presenter goes first, through the shared base-activity helper. The
 * image loader follows, through the static setter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAvatorActivity_MembersInjector implements MembersInjector<UpdateAvatorActivity> {
  private final Provider<UpdateAvatorPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public UpdateAvatorActivity_MembersInjector(Provider<UpdateAvatorPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<UpdateAvatorActivity> create(
      Provider<UpdateAvatorPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new UpdateAvatorActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  /**
   * Each call asks both providers again, so whether the activity gets a shared or a fresh object
   * depends on the providers' scopes.
   */
  @Override
  public void injectMembers(UpdateAvatorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static, so this one field can be set without the presenter. It writes the field directly and
   * does not check for null.
   */
  public static void injectMImageLoader(UpdateAvatorActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
