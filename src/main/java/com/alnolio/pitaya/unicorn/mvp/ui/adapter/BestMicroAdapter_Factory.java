/*
 * Builds BestMicroAdapter instances for Dagger: get creates the adapter through
 * newBestMicroAdapter and then writes mImageLoader through BestMicroAdapter_MembersInjector.
 * Because the factory holds a provider, create returns a new factory each time instead of a shared
 * one.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestMicroAdapter_Factory implements Factory<BestMicroAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public BestMicroAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public BestMicroAdapter get() {
    BestMicroAdapter instance = newBestMicroAdapter();
    BestMicroAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<BestMicroAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new BestMicroAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Returns an adapter whose mImageLoader is still unset until injection runs.
   */
  public static BestMicroAdapter newBestMicroAdapter() {
    return new BestMicroAdapter();
  }
}
