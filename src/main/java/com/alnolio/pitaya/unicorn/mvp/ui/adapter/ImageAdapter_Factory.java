/*
 * Dagger factory for ImageAdapter. get builds the adapter with the no-arg constructor and then
 * injects an ImageLoader from the provider; create wraps a provider in a new factory.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageAdapter_Factory implements Factory<ImageAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ImageAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public ImageAdapter get() {
    ImageAdapter instance = newImageAdapter();
    ImageAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<ImageAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new ImageAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * No injection happens here, so the loader field stays unset on the returned adapter.
   */
  public static ImageAdapter newImageAdapter() {
    return new ImageAdapter();
  }
}
