/*
 * Fills three fields of a ComfirmActivity. The main presenter is set through the base activity's
 * injector, and the select-company presenter and the image loader through this class's own static
 * setters. The constructor and create only store the providers, and each injectMembers call takes
 * one value from every provider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.ComfirmPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ComfirmActivity_MembersInjector implements MembersInjector<ComfirmActivity> {
  private final Provider<ComfirmPresenter> mPresenterProvider;

  private final Provider<SelectCompanyPresenter> mCompanyPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ComfirmActivity_MembersInjector(
      Provider<ComfirmPresenter> mPresenterProvider,
      Provider<SelectCompanyPresenter> mCompanyPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCompanyPresenterProvider = mCompanyPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ComfirmActivity> create(
      Provider<ComfirmPresenter> mPresenterProvider,
      Provider<SelectCompanyPresenter> mCompanyPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ComfirmActivity_MembersInjector(
        mPresenterProvider,
        mCompanyPresenterProvider,
        mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ComfirmActivity instance) {
    // mPresenter is set through BaseActivity_MembersInjector's setter, not a local one. The
    // presenter is set first, then the company presenter and the image loader.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCompanyPresenter(instance, mCompanyPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so ComfirmActivity's injected fields must not be private.
   */
  public static void injectMCompanyPresenter(ComfirmActivity instance,
      SelectCompanyPresenter mCompanyPresenter) {
    instance.mCompanyPresenter = mCompanyPresenter;
  }

  public static void injectMImageLoader(ComfirmActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
