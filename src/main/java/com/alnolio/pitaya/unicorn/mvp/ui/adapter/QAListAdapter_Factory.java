/*
 * Supplies QAListAdapter instances to the Dagger graph. get first constructs a new adapter and
 * then hands it the loader from the provider, so every call yields a separate adapter with its
 * loader set.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAListAdapter_Factory implements Factory<QAListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAListAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QAListAdapter get() {
    QAListAdapter instance = new QAListAdapter();
    // The loader is a field, not a constructor argument, so it can only be injected once the
    // instance exists.
    QAListAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QAListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QAListAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * The returned adapter has no loader; the caller must inject one before rows with files are
   * bound.
   */
  public static QAListAdapter newQAListAdapter() {
    return new QAListAdapter();
  }
}
