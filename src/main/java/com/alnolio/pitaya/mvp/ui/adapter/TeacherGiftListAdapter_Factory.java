/*
 * Dagger factory for TeacherGiftListAdapter: get builds the adapter with its no-argument
 * constructor and then injects the image loader field, so callers receive an adapter with its
 * loader already set. The provider is asked for a loader on every get, and whether that loader is
 * shared depends on its binding.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherGiftListAdapter_Factory implements Factory<TeacherGiftListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public TeacherGiftListAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public TeacherGiftListAdapter get() {
    TeacherGiftListAdapter instance = newTeacherGiftListAdapter();
    // Injection has to follow construction because the loader is a field, not a constructor
    // argument.
    TeacherGiftListAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<TeacherGiftListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new TeacherGiftListAdapter_Factory(mImageLoaderProvider);
  }

  public static TeacherGiftListAdapter newTeacherGiftListAdapter() {
    return new TeacherGiftListAdapter();
  }
}
