/*
 * Dagger factory that builds HomeWaitStudyAdapter instances. get constructs the adapter with its
 * no-arg constructor, then injects an ImageLoader taken from the provider, so every adapter
 * returned by get has mImageLoader set.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWaitStudyAdapter_Factory implements Factory<HomeWaitStudyAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public HomeWaitStudyAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public HomeWaitStudyAdapter get() {
    HomeWaitStudyAdapter instance = newHomeWaitStudyAdapter();
    HomeWaitStudyAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<HomeWaitStudyAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new HomeWaitStudyAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Builds the adapter without any injection, so mImageLoader stays unset until a members injector
   * fills it.
   */
  public static HomeWaitStudyAdapter newHomeWaitStudyAdapter() {
    return new HomeWaitStudyAdapter();
  }
}
