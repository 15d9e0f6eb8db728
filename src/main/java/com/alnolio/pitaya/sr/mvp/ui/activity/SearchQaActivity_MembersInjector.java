/*
 * Fills a SearchQaActivity's injected fields from three Providers. injectMembers sets the
 * presenter through the base activity's injector, then sets the image loader and the tag adapter
 * through the static helpers below. Each call asks every Provider again, so whether instances are
 * shared depends on how those Providers are scoped. The helpers assign the fields directly, so
 * those fields must not be private and must stay in this package.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.SearchQaPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TagAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchQaActivity_MembersInjector implements MembersInjector<SearchQaActivity> {
  private final Provider<SearchQaPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<TagAdapter> mTagAdapterProvider;

  public SearchQaActivity_MembersInjector(
      Provider<SearchQaPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TagAdapter> mTagAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mTagAdapterProvider = mTagAdapterProvider;
  }

  /**
   * Factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<SearchQaActivity> create(
      Provider<SearchQaPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TagAdapter> mTagAdapterProvider) {
    return new SearchQaActivity_MembersInjector(
        mPresenterProvider, mImageLoaderProvider, mTagAdapterProvider);
  }

  @Override
  public void injectMembers(SearchQaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMTagAdapter(instance, mTagAdapterProvider.get());
  }

  /**
   * Can be called on its own to set just this field.
   */
  public static void injectMImageLoader(SearchQaActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMTagAdapter(SearchQaActivity instance, TagAdapter mTagAdapter) {
    instance.mTagAdapter = mTagAdapter;
  }
}
