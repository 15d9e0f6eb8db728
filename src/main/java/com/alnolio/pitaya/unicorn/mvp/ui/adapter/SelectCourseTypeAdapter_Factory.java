/*
 * Creates `SelectCourseTypeAdapter` for Dagger. It constructs the adapter, then injects its image
 * loader from the stored provider. Because each factory keeps a provider, `create` returns a new
 * factory rather than a shared one.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class SelectCourseTypeAdapter_Factory implements Factory<SelectCourseTypeAdapter> {
  /**
   * Read on every `get`, so each adapter gets the provider's current instance.
   */
  private final Provider<ImageLoader> mImageLoaderProvider;

  public SelectCourseTypeAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public SelectCourseTypeAdapter get() {
    // Injection must follow construction. Skipping it leaves `mImageLoader` null on the returned
    // adapter.
    SelectCourseTypeAdapter instance = new SelectCourseTypeAdapter();
    SelectCourseTypeAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<SelectCourseTypeAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new SelectCourseTypeAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Returns an adapter with no member injection, so its image loader is null until injected.
   */
  public static SelectCourseTypeAdapter newSelectCourseTypeAdapter() {
    return new SelectCourseTypeAdapter();
  }
}
