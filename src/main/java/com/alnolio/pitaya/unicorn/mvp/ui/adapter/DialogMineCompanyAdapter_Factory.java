/*
 * Creates DialogMineCompanyAdapter instances for Dagger. get() calls the no-argument constructor,
 * then sets the image loader through the members injector's static setter, so every adapter it
 * returns already holds a loader taken from the provider stored here.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogMineCompanyAdapter_Factory implements Factory<DialogMineCompanyAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public DialogMineCompanyAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public DialogMineCompanyAdapter get() {
    DialogMineCompanyAdapter instance = new DialogMineCompanyAdapter();
    // The provider is queried on every get() call; this factory keeps no loader of its own between
    // calls.
    DialogMineCompanyAdapter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<DialogMineCompanyAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new DialogMineCompanyAdapter_Factory(mImageLoaderProvider);
  }

  /**
   * The adapter returned here has no loader injected, so the caller must set one before relying on
   * it.
   */
  public static DialogMineCompanyAdapter newDialogMineCompanyAdapter() {
    return new DialogMineCompanyAdapter();
  }
}
