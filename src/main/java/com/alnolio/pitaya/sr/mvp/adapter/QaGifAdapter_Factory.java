/*
 * Produces ready-to-use QaGifAdapter instances: get builds one with the no-argument constructor
 * and then fills its image loader from the provider. Each call returns a new adapter.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaGifAdapter_Factory implements Factory<QaGifAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaGifAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QaGifAdapter get() {
    QaGifAdapter instance = newQaGifAdapter();
    QaGifAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QaGifAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QaGifAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * The adapter returned here has no image loader yet, so it must be injected before any row is
   * bound.
   */
  public static QaGifAdapter newQaGifAdapter() {
    return new QaGifAdapter();
  }
}
