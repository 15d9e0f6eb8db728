/*
 * Creates QaKindAdapter instances: get builds the adapter and then sets its image loader from the
 * provider through the members injector. Each call gives a distinct adapter.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaKindAdapter_Factory implements Factory<QaKindAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaKindAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QaKindAdapter get() {
    QaKindAdapter instance = newQaKindAdapter();
    QaKindAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QaKindAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QaKindAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Builds the adapter without injection, so its image loader stays null until one is assigned.
   */
  public static QaKindAdapter newQaKindAdapter() {
    return new QaKindAdapter();
  }
}
