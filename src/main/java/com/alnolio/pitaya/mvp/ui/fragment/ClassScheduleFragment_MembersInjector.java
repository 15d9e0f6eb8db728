/*
 * Supplies a ClassScheduleFragment with its presenter, list adapter, load-more view and image
 * loader from four Dagger providers. create wraps the providers in an injector. injectMembers then
 * takes one value from each provider in a fixed order (presenter, adapter, load-more view, image
 * loader) and assigns it through a static setter. Each setter can also be called on its own.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.OtherClassOfflineClassAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassScheduleFragment_MembersInjector implements MembersInjector<ClassScheduleFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again. Whether that
   * yields a new instance depends on how each binding is scoped.
   */
  private final Provider<ClassSchedulePresenter> mPresenterProvider;

  private final Provider<OtherClassOfflineClassAdapter> mAdapterProvider;

  private final Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ClassScheduleFragment_MembersInjector(
      Provider<ClassSchedulePresenter> mPresenterProvider,
      Provider<OtherClassOfflineClassAdapter> mAdapterProvider,
      Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ClassScheduleFragment> create(
      Provider<ClassSchedulePresenter> mPresenterProvider,
      Provider<OtherClassOfflineClassAdapter> mAdapterProvider,
      Provider<CustomLoadMoreF6View> mCustomLoadMoreViewProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ClassScheduleFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ClassScheduleFragment instance) {
    // The presenter is written through BaseFragment_MembersInjector.injectMPresenter instead of a
    // setter in this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static setter writes the fragment's field directly, so these fields must be visible from
   * this package.
   */
  public static void injectMAdapter(ClassScheduleFragment instance,
      OtherClassOfflineClassAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCustomLoadMoreView(ClassScheduleFragment instance,
      CustomLoadMoreF6View mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectImageLoader(ClassScheduleFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
