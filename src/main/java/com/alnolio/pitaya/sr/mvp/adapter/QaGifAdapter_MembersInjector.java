/*
 * Writes an ImageLoader into the mImageLoader field of an existing QaGifAdapter. injectMembers
 * takes the loader from the stored provider, and the adapter's factory calls the static
 * injectMImageLoader directly.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaGifAdapter_MembersInjector implements MembersInjector<QaGifAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaGifAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QaGifAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QaGifAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QaGifAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Direct assignment works because mImageLoader is package-private and this class is in the
   * adapter's package.
   */
  public static void injectMImageLoader(QaGifAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
