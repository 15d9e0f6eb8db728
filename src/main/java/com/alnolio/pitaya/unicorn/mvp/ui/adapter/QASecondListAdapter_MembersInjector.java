/*
 * Sets the image loader field on a QASecondListAdapter. injectMembers uses the stored provider.
 * The static helper takes a loader directly, and the factory calls it right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASecondListAdapter_MembersInjector implements MembersInjector<QASecondListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QASecondListAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QASecondListAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QASecondListAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QASecondListAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(QASecondListAdapter instance, ImageLoader mImageLoader) {
    // A plain field write that needs the package-private field and a shared package.
    instance.mImageLoader = mImageLoader;
  }
}
