/*
 * Sets the ImageLoader field of a WeStudyAdapter that has already been built. This happens either
 * through injectMembers with the held provider or directly through the static injectMImageLoader,
 * which the factory also calls.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeStudyAdapter_MembersInjector implements MembersInjector<WeStudyAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public WeStudyAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<WeStudyAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new WeStudyAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(WeStudyAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package. Any earlier value is overwritten.
   */
  public static void injectMImageLoader(WeStudyAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
