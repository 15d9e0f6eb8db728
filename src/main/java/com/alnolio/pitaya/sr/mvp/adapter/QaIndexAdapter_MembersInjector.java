/*
 * Fills the mImageLoader field of a QaIndexAdapter after it has been constructed. injectMembers
 * fetches the loader from its provider, while the factory calls the static injectMImageLoader
 * directly.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaIndexAdapter_MembersInjector implements MembersInjector<QaIndexAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaIndexAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QaIndexAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QaIndexAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QaIndexAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Plain field assignment is possible because mImageLoader is package-private and this class is
   * in the same package.
   */
  public static void injectMImageLoader(QaIndexAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
