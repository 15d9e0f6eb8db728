/*
 * Builds HistoryFileAdapter instances and fills their image loader from a held provider. create()
 * wraps a provider in a new factory, while newHistoryFileAdapter() returns an adapter whose loader
 * is left unset.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFileAdapter_Factory implements Factory<HistoryFileAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public HistoryFileAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public HistoryFileAdapter get() {
    HistoryFileAdapter instance = new HistoryFileAdapter();
    // The loader is assigned after construction, with a separate provider.get() call for each
    // adapter.
    HistoryFileAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<HistoryFileAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new HistoryFileAdapter_Factory(mImageLoaderProvider);
  }

  public static HistoryFileAdapter newHistoryFileAdapter() {
    return new HistoryFileAdapter();
  }
}
