/*
 * Sets the image loader field on a RetrainAdapter. injectMembers pulls a value from the stored
 * provider. The static helper takes a loader directly and is the one the factory calls after
 * construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrainAdapter_MembersInjector implements MembersInjector<RetrainAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public RetrainAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<RetrainAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new RetrainAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(RetrainAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(RetrainAdapter instance, ImageLoader mImageLoader) {
    // A direct field write, allowed by the package-private field and the shared package.
    instance.mImageLoader = mImageLoader;
  }
}
