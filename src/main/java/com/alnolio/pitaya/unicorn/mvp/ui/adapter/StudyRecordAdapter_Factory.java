/*
 * Supplies StudyRecordAdapter instances to Dagger. Each get() builds a new adapter and sets its
 * ImageLoader from the provider via the members injector.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyRecordAdapter_Factory implements Factory<StudyRecordAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public StudyRecordAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public StudyRecordAdapter get() {
    StudyRecordAdapter instance = new StudyRecordAdapter();
    // The loader is set straight after construction, before the adapter binds any row.
    StudyRecordAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<StudyRecordAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new StudyRecordAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Skips injection, leaving mImageLoader for the caller to set before binding.
   */
  public static StudyRecordAdapter newStudyRecordAdapter() {
    return new StudyRecordAdapter();
  }
}
