/*
 * Dagger members injector that sets ImageWithDeleteAdapter's mImageLoader. The value comes from
 * its stored provider via injectMembers, or from a supplied loader via the static
 * injectMImageLoader, which the factory calls right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageWithDeleteAdapter_MembersInjector implements MembersInjector<ImageWithDeleteAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ImageWithDeleteAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ImageWithDeleteAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ImageWithDeleteAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageWithDeleteAdapter instance) {
    // Each call asks the provider for a loader; the scope of the binding decides whether adapters
    // share one instance.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(ImageWithDeleteAdapter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
