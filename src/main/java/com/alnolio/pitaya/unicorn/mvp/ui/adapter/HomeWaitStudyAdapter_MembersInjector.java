/*
 * Dagger members injector that fills HomeWaitStudyAdapter's package-visible mImageLoader field. It
 * takes the loader either from its stored provider through injectMembers, or from a caller-given
 * loader through the static injectMImageLoader, which the factory also calls.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWaitStudyAdapter_MembersInjector implements MembersInjector<HomeWaitStudyAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public HomeWaitStudyAdapter_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<HomeWaitStudyAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new HomeWaitStudyAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeWaitStudyAdapter instance) {
    // Each call asks the provider afresh; whether the same loader comes back depends on the scope
    // of the binding.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(HomeWaitStudyAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
