/*
 * Builds HomeTodayLiveAdapter instances and fills their image loader from a held provider.
 * create() wraps a provider in a new factory, while newHomeTodayLiveAdapter() returns an adapter
 * whose loader is left unset.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTodayLiveAdapter_Factory implements Factory<HomeTodayLiveAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public HomeTodayLiveAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public HomeTodayLiveAdapter get() {
    HomeTodayLiveAdapter instance = new HomeTodayLiveAdapter();
    // The loader is assigned after construction, with a separate provider.get() call for each
    // adapter.
    HomeTodayLiveAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<HomeTodayLiveAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new HomeTodayLiveAdapter_Factory(mImageLoaderProvider);
  }

  public static HomeTodayLiveAdapter newHomeTodayLiveAdapter() {
    return new HomeTodayLiveAdapter();
  }
}
