/*
 * Builds QAAnswerListAdapter for Dagger: get() constructs a new adapter and then sets its
 * ImageLoader from the provider, so every instance is ready to bind rows.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAAnswerListAdapter_Factory implements Factory<QAAnswerListAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAAnswerListAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public QAAnswerListAdapter get() {
    // Construction and field injection are two steps; an adapter taken from newQAAnswerListAdapter
    // alone has a null image loader.
    QAAnswerListAdapter instance = newQAAnswerListAdapter();
    // Asks the provider for an ImageLoader on each get() call.
    QAAnswerListAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<QAAnswerListAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    // Each create call makes a new factory holding the given provider.
    return new QAAnswerListAdapter_Factory(mImageLoaderProvider);
  }

  public static QAAnswerListAdapter newQAAnswerListAdapter() {
    return new QAAnswerListAdapter();
  }
}
