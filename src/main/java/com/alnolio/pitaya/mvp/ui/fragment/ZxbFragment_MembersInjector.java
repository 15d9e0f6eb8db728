/*
 * Injects ZxbFragment's dependencies with Dagger: the presenter through the base fragment
 * injector, then the list adapter and the image loader by direct field assignment. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * the provider's scope.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.OfflineClassAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZxbFragment_MembersInjector implements MembersInjector<ZxbFragment> {
  private final Provider<ClassSchedulePresenter> mPresenterProvider;

  private final Provider<OfflineClassAdapter> mAdapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ZxbFragment_MembersInjector(Provider<ClassSchedulePresenter> mPresenterProvider,
      Provider<OfflineClassAdapter> mAdapterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ZxbFragment> create(
      Provider<ClassSchedulePresenter> mPresenterProvider,
      Provider<OfflineClassAdapter> mAdapterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ZxbFragment_MembersInjector(mPresenterProvider, mAdapterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ZxbFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The static helpers set the fields directly and can be called on their own to inject a single
    // member.
    injectMAdapter(instance, mAdapterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectMAdapter(ZxbFragment instance, OfflineClassAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectImageLoader(ZxbFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
