/*
 * Sets the image loader on an existing DialogWaitCompanyAdapter. injectMembers pulls a loader from
 * the stored provider and delegates to the static injectMImageLoader, the same setter the factory
 * calls right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogWaitCompanyAdapter_MembersInjector implements MembersInjector<DialogWaitCompanyAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public DialogWaitCompanyAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<DialogWaitCompanyAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new DialogWaitCompanyAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(DialogWaitCompanyAdapter instance) {
    // Each call asks the provider again, so a repeated injection may replace the loader.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(DialogWaitCompanyAdapter instance,
      ImageLoader mImageLoader) {
    // Writes the field directly, since it is package-visible. A null argument is stored unchanged
    // and later fails in convert.
    instance.mImageLoader = mImageLoader;
  }
}
