/*
 * Sets the ImageLoader field of an existing QAAnswerListAdapter from a provider. injectMembers and
 * the factory both go through the static injectMImageLoader, so the field is set the same way in
 * both paths.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAnswerListAdapter_MembersInjector implements MembersInjector<QAAnswerListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAAnswerListAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QAAnswerListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new QAAnswerListAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QAAnswerListAdapter instance) {
    // Asks the provider for an ImageLoader each time a member set is injected.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(QAAnswerListAdapter instance, ImageLoader mImageLoader) {
    // Writes the package-private field directly, which is why this injector lives in the adapter's
    // package.
    instance.mImageLoader = mImageLoader;
  }
}
