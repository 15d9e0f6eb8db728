/*
 * Assigns an ImageLoader to HistoryFileAdapter's package-visible field. injectMembers takes the
 * loader from the held provider, while the static injectMImageLoader sets a given loader directly
 * and is what the factory calls after constructing an adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFileAdapter_MembersInjector implements MembersInjector<HistoryFileAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public HistoryFileAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<HistoryFileAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new HistoryFileAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(HistoryFileAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Overwrites any loader already set on the instance.
   */
  public static void injectMImageLoader(HistoryFileAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
