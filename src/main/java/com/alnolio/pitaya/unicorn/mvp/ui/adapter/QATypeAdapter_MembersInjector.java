/*
 * Sets the image loader field on a QATypeAdapter. injectMembers draws a value from the stored
 * provider. The static helper accepts a loader directly, and the factory calls it just after
 * construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATypeAdapter_MembersInjector implements MembersInjector<QATypeAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QATypeAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QATypeAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QATypeAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QATypeAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(QATypeAdapter instance, ImageLoader mImageLoader) {
    // A direct write to the package-private field, allowed because this class shares the adapter's
    // package.
    instance.mImageLoader = mImageLoader;
  }
}
