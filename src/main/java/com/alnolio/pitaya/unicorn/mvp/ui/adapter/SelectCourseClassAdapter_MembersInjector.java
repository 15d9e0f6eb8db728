/*
 * Fills the image-loader field of an existing `SelectCourseClassAdapter`. It works either as a
 * `MembersInjector` bound to a provider or through the static helper the factory calls with a
 * ready value.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCourseClassAdapter_MembersInjector implements MembersInjector<SelectCourseClassAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public SelectCourseClassAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SelectCourseClassAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SelectCourseClassAdapter_MembersInjector(mImageLoaderProvider);
  }

  /**
   * Takes a fresh value from the provider on each call, so injecting the same adapter twice can
   * replace its loader.
   */
  @Override
  public void injectMembers(SelectCourseClassAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static so the factory can inject without creating an injector. It writes the package-private
   * field directly, which is why it must stay in the adapter's package.
   */
  public static void injectMImageLoader(SelectCourseClassAdapter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
