/*
 * Supplies QATypeAdapter instances to the Dagger graph. get constructs a new adapter and then
 * injects the loader from the provider, so every call returns a separate, fully injected instance.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QATypeAdapter_Factory implements Factory<QATypeAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QATypeAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QATypeAdapter get() {
    QATypeAdapter instance = new QATypeAdapter();
    // The loader is a field, not a constructor argument, so it can only be set after the instance
    // exists.
    QATypeAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QATypeAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QATypeAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * The returned adapter has no loader set; only injection through the members injector sets one.
   */
  public static QATypeAdapter newQATypeAdapter() {
    return new QATypeAdapter();
  }
}
