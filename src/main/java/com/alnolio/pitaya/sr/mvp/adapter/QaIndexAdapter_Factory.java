/*
 * Supplies QaIndexAdapter instances: get creates the adapter with its no-argument constructor and
 * then assigns the ImageLoader taken from the provider. A new adapter results from every call.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaIndexAdapter_Factory implements Factory<QaIndexAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaIndexAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QaIndexAdapter get() {
    QaIndexAdapter instance = newQaIndexAdapter();
    QaIndexAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QaIndexAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QaIndexAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * The adapter returned here has a null image loader until one is injected, and binding a row
   * needs it.
   */
  public static QaIndexAdapter newQaIndexAdapter() {
    return new QaIndexAdapter();
  }
}
