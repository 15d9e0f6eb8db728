/*
 * Builds `SelectCourseClassAdapter` for Dagger in two steps. It constructs the adapter, then fills
 * its image-loader field from the provider. `create` returns a new factory each time because the
 * factory holds that provider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class SelectCourseClassAdapter_Factory implements Factory<SelectCourseClassAdapter> {
  /**
   * Asked once per `get`, so each adapter receives whatever instance the provider hands out at
   * that moment.
   */
  private final Provider<ImageLoader> mImageLoaderProvider;

  public SelectCourseClassAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public SelectCourseClassAdapter get() {
    // The field can only be set after construction. Returning the adapter before this injection
    // would leave `mImageLoader` null.
    SelectCourseClassAdapter instance = new SelectCourseClassAdapter();
    SelectCourseClassAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<SelectCourseClassAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new SelectCourseClassAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Builds an adapter without member injection, so its image loader stays null until the injector
   * is run on it.
   */
  public static SelectCourseClassAdapter newSelectCourseClassAdapter() {
    return new SelectCourseClassAdapter();
  }
}
