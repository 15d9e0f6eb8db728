/*
 * Dagger factory that builds a QaTeacherAdapter with its no-argument constructor and then writes
 * an ImageLoader from the provider into its field. Every adapter returned by get() therefore
 * already has a loader.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QaTeacherAdapter_Factory implements Factory<QaTeacherAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaTeacherAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QaTeacherAdapter get() {
    // The instance must exist before its field can be written. Each get() asks the provider again,
    // so whether loaders are shared depends on how the provider is scoped.
    QaTeacherAdapter instance = newQaTeacherAdapter();
    QaTeacherAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QaTeacherAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QaTeacherAdapter_Factory(mImageLoaderProvider);
  }

  public static QaTeacherAdapter newQaTeacherAdapter() {
    return new QaTeacherAdapter();
  }
}
