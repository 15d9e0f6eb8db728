/*
 * Supplies DialogWaitCompanyAdapter instances for Dagger. get() constructs the adapter with its
 * no-argument constructor, then hands it and a loader from the stored provider to
 * DialogWaitCompanyAdapter_MembersInjector.injectMImageLoader, so the adapter can load logos in
 * convert.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogWaitCompanyAdapter_Factory implements Factory<DialogWaitCompanyAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public DialogWaitCompanyAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public DialogWaitCompanyAdapter get() {
    DialogWaitCompanyAdapter instance = new DialogWaitCompanyAdapter();
    // The loader must be set here, before the adapter is returned, because convert uses it as soon
    // as an item with a logo is bound.
    DialogWaitCompanyAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<DialogWaitCompanyAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new DialogWaitCompanyAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * Skips injection, so mImageLoader stays null until the caller sets it.
   */
  public static DialogWaitCompanyAdapter newDialogWaitCompanyAdapter() {
    return new DialogWaitCompanyAdapter();
  }
}
