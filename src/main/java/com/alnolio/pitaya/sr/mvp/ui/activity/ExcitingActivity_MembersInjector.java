/*
 * Fills ExcitingActivity's injected fields from four providers. The presenter is set through the
 * base activity's injector, and the image loader and both adapters through this class's static
 * setters. Each provider's get is called once per injectMembers call; whether it returns a new
 * instance depends on the binding's scope. create is the factory a component uses to obtain this
 * injector.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.ExcitingPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExcitingAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ScrmGoodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcitingActivity_MembersInjector implements MembersInjector<ExcitingActivity> {
  private final Provider<ExcitingPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<ExcitingAdapter> mAdapterProvider;

  private final Provider<ScrmGoodsAdapter> mScrmGoodsAdapterProvider;

  public ExcitingActivity_MembersInjector(Provider<ExcitingPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<ExcitingAdapter> mAdapterProvider,
      Provider<ScrmGoodsAdapter> mScrmGoodsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mScrmGoodsAdapterProvider = mScrmGoodsAdapterProvider;
  }

  /**
   * The static factory only passes the providers through; no provider is queried until
   * injectMembers runs.
   */
  public static MembersInjector<ExcitingActivity> create(
      Provider<ExcitingPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<ExcitingAdapter> mAdapterProvider,
      Provider<ScrmGoodsAdapter> mScrmGoodsAdapterProvider) {
    return new ExcitingActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider, mAdapterProvider, mScrmGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(ExcitingActivity instance) {
    // The presenter goes through the base activity's injector helper, and comes first among the
    // four assignments.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMScrmGoodsAdapter(instance, mScrmGoodsAdapterProvider.get());
  }

  /**
   * The static setters let a component assign a single field without building an injector; they
   * write the field directly and do no checks.
   */
  public static void injectMImageLoader(ExcitingActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAdapter(ExcitingActivity instance, ExcitingAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMScrmGoodsAdapter(ExcitingActivity instance,
      ScrmGoodsAdapter mScrmGoodsAdapter) {
    instance.mScrmGoodsAdapter = mScrmGoodsAdapter;
  }
}
