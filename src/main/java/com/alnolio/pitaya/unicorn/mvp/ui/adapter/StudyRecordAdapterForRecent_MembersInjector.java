/*
 * Sets the ImageLoader field of StudyRecordAdapterForRecent, either from its provider through
 * injectMembers or directly through the static injectMImageLoader.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRecordAdapterForRecent_MembersInjector
    implements MembersInjector<StudyRecordAdapterForRecent> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public StudyRecordAdapterForRecent_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<StudyRecordAdapterForRecent> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new StudyRecordAdapterForRecent_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(StudyRecordAdapterForRecent instance) {
    // Each call asks the provider for a loader again instead of caching one in this injector.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(
      StudyRecordAdapterForRecent instance, ImageLoader mImageLoader) {
    // Writes the package-private field directly, which works because both classes share a package.
    instance.mImageLoader = mImageLoader;
  }
}
