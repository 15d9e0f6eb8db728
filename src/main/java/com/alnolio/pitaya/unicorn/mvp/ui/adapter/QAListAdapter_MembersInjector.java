/*
 * Sets the image loader field on a QAListAdapter. injectMembers pulls a value from the stored
 * provider. The static helper takes a loader directly, which is what the factory uses right after
 * construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAListAdapter_MembersInjector implements MembersInjector<QAListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAListAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QAListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QAListAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QAListAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(QAListAdapter instance, ImageLoader mImageLoader) {
    // A direct field write, possible because the field is package-private and this class shares
    // the adapter's package.
    instance.mImageLoader = mImageLoader;
  }
}
