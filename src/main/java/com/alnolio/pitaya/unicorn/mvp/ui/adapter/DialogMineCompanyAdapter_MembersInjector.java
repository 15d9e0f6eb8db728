/*
 * Fills the image loader field of a DialogMineCompanyAdapter that has already been constructed.
 * injectMembers takes a loader from the stored provider and passes it to the static
 * injectMImageLoader, which the factory also calls directly after it constructs an adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogMineCompanyAdapter_MembersInjector implements MembersInjector<DialogMineCompanyAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public DialogMineCompanyAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<DialogMineCompanyAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new DialogMineCompanyAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(DialogMineCompanyAdapter instance) {
    // A new value is fetched from the provider on each call, so injecting the same adapter twice
    // can replace its loader.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(DialogMineCompanyAdapter instance,
      ImageLoader mImageLoader) {
    // Assigns the package-visible field directly, overwriting any earlier loader, with no check
    // for null.
    instance.mImageLoader = mImageLoader;
  }
}
