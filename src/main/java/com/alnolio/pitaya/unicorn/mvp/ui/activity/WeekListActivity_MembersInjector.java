/*
 * Dagger members injector for WeekListActivity that holds providers for the presenter and the
 * image loader. On injectMembers it asks each provider for an instance, sets mPresenter through
 * the base activity's injector and then sets mImageLoader directly; whether instances are shared
 * depends on how the providers are scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.WeekListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekListActivity_MembersInjector implements MembersInjector<WeekListActivity> {
  private final Provider<WeekListPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public WeekListActivity_MembersInjector(Provider<WeekListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<WeekListActivity> create(
      Provider<WeekListPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new WeekListActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(WeekListActivity instance) {
    // mPresenter is declared in the base activity, so its generated injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(WeekListActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
