/*
 * Sets the ImageLoader field of StudyRecordAdapter, either from a provider via injectMembers or
 * directly via the static injectMImageLoader.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRecordAdapter_MembersInjector implements
    MembersInjector<StudyRecordAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public StudyRecordAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<StudyRecordAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new StudyRecordAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(StudyRecordAdapter instance) {
    // The provider is queried on every call, with no caching in this injector.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(StudyRecordAdapter instance, ImageLoader mImageLoader) {
    // Assigns the package-private field directly; this depends on both classes being in the same
    // package.
    instance.mImageLoader = mImageLoader;
  }
}
