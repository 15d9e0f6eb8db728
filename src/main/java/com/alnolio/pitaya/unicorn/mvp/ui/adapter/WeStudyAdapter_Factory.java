/*
 * Builds WeStudyAdapter for Dagger in two steps: construct the adapter, then set mImageLoader from
 * the held provider. Each get therefore returns an adapter whose loader is already set.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeStudyAdapter_Factory implements Factory<WeStudyAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public WeStudyAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public WeStudyAdapter get() {
    // Injection must come after construction because the field is set on the existing instance.
    // The provider is asked once per get.
    WeStudyAdapter instance = new WeStudyAdapter();
    WeStudyAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<WeStudyAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new WeStudyAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Returns an adapter whose loader is not set, so the caller must inject mImageLoader before any
   * bind.
   */
  public static WeStudyAdapter newWeStudyAdapter() {
    return new WeStudyAdapter();
  }
}
