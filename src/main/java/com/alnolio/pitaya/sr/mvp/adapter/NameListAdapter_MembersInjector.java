/*
 * Fills the ImageLoader field of an existing NameListAdapter, either from the provider held here
 * or from a loader passed straight to the static helper.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameListAdapter_MembersInjector implements MembersInjector<NameListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public NameListAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<NameListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new NameListAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(NameListAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which works because mImageLoader is package-visible and this class
   * shares the adapter's package.
   */
  public static void injectMImageLoader(NameListAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
