/*
 * Supplies StudyRecordAdapterForRecent instances to Dagger. Each get() builds a new adapter and
 * then sets its ImageLoader from the provider through the members injector.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyRecordAdapterForRecent_Factory implements Factory<StudyRecordAdapterForRecent> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public StudyRecordAdapterForRecent_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public StudyRecordAdapterForRecent get() {
    StudyRecordAdapterForRecent instance = new StudyRecordAdapterForRecent();
    // Injection happens right after construction, so the adapter has its loader before any row is
    // bound.
    StudyRecordAdapterForRecent_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<StudyRecordAdapterForRecent> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new StudyRecordAdapterForRecent_Factory(mImageLoaderProvider);
  }

  /**
   * Builds the adapter without injection, so the caller must set mImageLoader before the adapter
   * binds rows.
   */
  public static StudyRecordAdapterForRecent newStudyRecordAdapterForRecent() {
    return new StudyRecordAdapterForRecent();
  }
}
