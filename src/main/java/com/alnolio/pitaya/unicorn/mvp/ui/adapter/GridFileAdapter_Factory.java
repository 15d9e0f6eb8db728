/*
 * Builds GridFileAdapter instances and fills their image loader from a held provider. create()
 * wraps a provider in a new factory, while newGridFileAdapter() returns an adapter whose loader is
 * left unset.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GridFileAdapter_Factory implements Factory<GridFileAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public GridFileAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public GridFileAdapter get() {
    GridFileAdapter instance = new GridFileAdapter();
    // The loader is assigned after construction, with a separate provider.get() call for each
    // adapter.
    GridFileAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<GridFileAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new GridFileAdapter_Factory(mImageLoaderProvider);
  }

  public static GridFileAdapter newGridFileAdapter() {
    return new GridFileAdapter();
  }
}
