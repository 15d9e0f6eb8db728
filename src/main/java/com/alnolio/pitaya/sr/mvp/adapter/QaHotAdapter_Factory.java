/*
 * Produces QaHotAdapter instances for injection: get constructs the adapter and then sets its
 * image loader through the members injector. Each call yields a separate adapter.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaHotAdapter_Factory implements Factory<QaHotAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaHotAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QaHotAdapter get() {
    QaHotAdapter instance = newQaHotAdapter();
    QaHotAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QaHotAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QaHotAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Returns the adapter without an image loader, so the caller must inject one before rows bind.
   */
  public static QaHotAdapter newQaHotAdapter() {
    return new QaHotAdapter();
  }
}
