/*
 * Supplies QASecondListAdapter instances to the Dagger graph. get builds a new adapter and then
 * injects the loader taken from the provider. Each call therefore returns its own adapter, ready
 * to bind rows.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QASecondListAdapter_Factory implements Factory<QASecondListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QASecondListAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QASecondListAdapter get() {
    QASecondListAdapter instance = new QASecondListAdapter();
    // Injection has to follow construction, because the loader is a field that the constructor
    // does not set.
    QASecondListAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QASecondListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QASecondListAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * This path skips injection; whoever uses the result must set the loader before binding.
   */
  public static QASecondListAdapter newQASecondListAdapter() {
    return new QASecondListAdapter();
  }
}
