/*
 * Injects an ImageLoader into an already constructed QaHotAdapter. injectMembers pulls the loader
 * from the provider, and the static setter is also used directly by the adapter's factory.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaHotAdapter_MembersInjector implements MembersInjector<QaHotAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaHotAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QaHotAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QaHotAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QaHotAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class shares the
   * adapter's package.
   */
  public static void injectMImageLoader(QaHotAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
