/*
 * Assigns the image loader of an already-built `SelectCourseTypeAdapter`. It can act as a
 * provider-backed `MembersInjector` or through a static helper that the factory calls with a value
 * it already has.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCourseTypeAdapter_MembersInjector implements MembersInjector<SelectCourseTypeAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public SelectCourseTypeAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SelectCourseTypeAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SelectCourseTypeAdapter_MembersInjector(mImageLoaderProvider);
  }

  /**
   * Pulls a new value from the provider on each call, so repeated injection overwrites the
   * previous loader.
   */
  @Override
  public void injectMembers(SelectCourseTypeAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static so the factory needs no injector instance. It assigns the package-private field
   * directly and therefore has to stay in the adapter's package.
   */
  public static void injectMImageLoader(SelectCourseTypeAdapter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
