/*
 * Fills the ImageLoader field of an already built TeacherGiftListAdapter. injectMembers takes a
 * loader from the provider at call time, while the static injectMImageLoader does the bare
 * assignment and is also called by the factory.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherGiftListAdapter_MembersInjector implements MembersInjector<TeacherGiftListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public TeacherGiftListAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<TeacherGiftListAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new TeacherGiftListAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(TeacherGiftListAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(
      TeacherGiftListAdapter instance, ImageLoader mImageLoader) {
    // A direct field write; it works because the field is package-private and this class is in the
    // same package.
    instance.mImageLoader = mImageLoader;
  }
}
