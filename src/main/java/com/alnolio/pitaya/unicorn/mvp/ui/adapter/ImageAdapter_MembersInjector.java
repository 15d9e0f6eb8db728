/*
 * Dagger members injector that sets ImageAdapter's package-visible mImageLoader field. The value
 * comes from its stored provider in injectMembers, or from a given loader in the static
 * injectMImageLoader, which ImageAdapter_Factory calls right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageAdapter_MembersInjector implements MembersInjector<ImageAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ImageAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ImageAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ImageAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * A plain field write; this class shares the adapter's package, so it can reach the non-private
   * field.
   */
  public static void injectMImageLoader(ImageAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
