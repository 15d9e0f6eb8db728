/*
 * Fills the course list activity's injected members from two providers: the presenter is set
 * through the base activity's injector and the image loader is written straight into its field.
 * Each injectMembers call asks each provider for a value, so whether a fresh instance comes back
 * depends on how that provider is scoped. create does the same as calling the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.WeekListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendListActivity_MembersInjector implements MembersInjector<RecommendListActivity> {
  private final Provider<WeekListPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public RecommendListActivity_MembersInjector(Provider<WeekListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<RecommendListActivity> create(
      Provider<WeekListPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new RecommendListActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(RecommendListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static so it can set the field outside injectMembers; for this to compile, mImageLoader must
   * not be private.
   */
  public static void injectMImageLoader(RecommendListActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
