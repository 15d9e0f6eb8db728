/*
 * Assigns an ImageLoader to GridFileAdapter's package-visible field. injectMembers takes the
 * loader from the held provider, while the static injectMImageLoader sets a given loader directly
 * and is what the factory calls after constructing an adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridFileAdapter_MembersInjector implements MembersInjector<GridFileAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public GridFileAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<GridFileAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new GridFileAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(GridFileAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Overwrites any loader already set on the instance.
   */
  public static void injectMImageLoader(GridFileAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
