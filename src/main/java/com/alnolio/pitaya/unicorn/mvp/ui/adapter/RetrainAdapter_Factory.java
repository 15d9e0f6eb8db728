/*
 * Supplies RetrainAdapter instances to the Dagger graph. get constructs a new adapter and then
 * injects the loader taken from the provider, so every call yields a separate instance with its
 * field set.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrainAdapter_Factory implements Factory<RetrainAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public RetrainAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public RetrainAdapter get() {
    RetrainAdapter instance = new RetrainAdapter();
    // Injection comes after construction because the loader is a field that the constructor does
    // not set.
    RetrainAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<RetrainAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new RetrainAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * The result has no loader; it is set only when the adapter goes through the members injector.
   */
  public static RetrainAdapter newRetrainAdapter() {
    return new RetrainAdapter();
  }
}
