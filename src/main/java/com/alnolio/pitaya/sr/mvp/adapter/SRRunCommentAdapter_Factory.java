/*
 * Dagger factory for SRRunCommentAdapter. get() constructs the adapter, then writes a loader from
 * the provider into mImageLoader through the members injector's static method, so the returned
 * adapter can bind rows immediately. newSRRunCommentAdapter only constructs the adapter and leaves
 * the field null.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SRRunCommentAdapter_Factory implements Factory<SRRunCommentAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public SRRunCommentAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public SRRunCommentAdapter get() {
    SRRunCommentAdapter instance = newSRRunCommentAdapter();
    SRRunCommentAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<SRRunCommentAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new SRRunCommentAdapter_Factory(mImageLoaderProvider);
  }

  public static SRRunCommentAdapter newSRRunCommentAdapter() {
    return new SRRunCommentAdapter();
  }
}
