/*
 * Builds NameListAdapter for Dagger in two steps: it constructs the adapter with the no-argument
 * constructor, then writes the ImageLoader from the provider into its field.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameListAdapter_Factory implements Factory<NameListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public NameListAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public NameListAdapter get() {
    // A fresh ImageLoader is fetched from the provider on every get. newNameListAdapter on its own
    // returns an adapter whose loader field is still unset.
    NameListAdapter instance = newNameListAdapter();
    NameListAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<NameListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new NameListAdapter_Factory(mImageLoaderProvider);
  }

  public static NameListAdapter newNameListAdapter() {
    return new NameListAdapter();
  }
}
