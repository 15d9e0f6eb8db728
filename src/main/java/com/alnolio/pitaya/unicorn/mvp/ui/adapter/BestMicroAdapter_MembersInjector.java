/*
 * Dagger members injector that fills the ImageLoader field of a BestMicroAdapter once the adapter
 * has been built. injectMembers asks the provider for a value on each call and hands it to the
 * static setter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BestMicroAdapter_MembersInjector implements MembersInjector<BestMicroAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public BestMicroAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<BestMicroAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BestMicroAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(BestMicroAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so BestMicroAdapter.mImageLoader has to stay visible to this
   * package and must not become private.
   */
  public static void injectMImageLoader(BestMicroAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
