/*
 * Supplies a constructed QaKindAdapter with its ImageLoader. injectMembers reads the loader from
 * the stored provider, and the static injectMImageLoader is shared with the adapter's factory.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaKindAdapter_MembersInjector implements MembersInjector<QaKindAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaKindAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QaKindAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QaKindAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QaKindAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * The package-private field is written directly, which the language allows because this class is
   * in the adapter's package.
   */
  public static void injectMImageLoader(QaKindAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
