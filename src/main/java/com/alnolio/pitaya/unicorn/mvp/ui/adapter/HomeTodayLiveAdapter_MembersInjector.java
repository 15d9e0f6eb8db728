/*
 * Assigns an ImageLoader to HomeTodayLiveAdapter's package-visible field. injectMembers takes the
 * loader from the held provider, while the static injectMImageLoader sets a given loader directly
 * and is what the factory calls after constructing an adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTodayLiveAdapter_MembersInjector implements MembersInjector<HomeTodayLiveAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public HomeTodayLiveAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<HomeTodayLiveAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new HomeTodayLiveAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeTodayLiveAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Overwrites any loader already set on the instance.
   */
  public static void injectMImageLoader(HomeTodayLiveAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
