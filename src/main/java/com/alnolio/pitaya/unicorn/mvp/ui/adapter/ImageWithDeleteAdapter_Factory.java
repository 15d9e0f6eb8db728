/*
 * Dagger factory for ImageWithDeleteAdapter. get constructs the adapter and injects an ImageLoader
 * before returning it, which convert relies on; create wraps the provider in a new factory on each
 * call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageWithDeleteAdapter_Factory implements Factory<ImageWithDeleteAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ImageWithDeleteAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public ImageWithDeleteAdapter get() {
    ImageWithDeleteAdapter instance = newImageWithDeleteAdapter();
    ImageWithDeleteAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<ImageWithDeleteAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ImageWithDeleteAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Returns an adapter without its ImageLoader; if rows were bound before injection, convert would
   * dereference a null loader.
   */
  public static ImageWithDeleteAdapter newImageWithDeleteAdapter() {
    return new ImageWithDeleteAdapter();
  }
}
