/*
 * Sets QaTeacherAdapter's package-visible mImageLoader field in one of two ways: injectMembers
 * pulls a loader from the held provider, and the static injectMImageLoader writes a loader the
 * caller supplies. The factory uses the static form.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QaTeacherAdapter_MembersInjector implements MembersInjector<QaTeacherAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaTeacherAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QaTeacherAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QaTeacherAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QaTeacherAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(QaTeacherAdapter instance, ImageLoader mImageLoader) {
    // Plain field write that replaces any loader already set. It compiles only because this class
    // shares the adapter's package.
    instance.mImageLoader = mImageLoader;
  }
}
