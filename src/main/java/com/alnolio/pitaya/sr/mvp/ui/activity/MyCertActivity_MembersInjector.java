/*
 * Injects a MyCertActivity's presenter, image loader and tag adapter from three Dagger providers.
 * create and the constructor only store the providers, and nothing is resolved until injectMembers
 * calls get() once per provider. The presenter is set through the base activity's injector, and
 * the other two fields through static helpers that can also be called alone to set a single field.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.CertificationPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TagAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCertActivity_MembersInjector implements MembersInjector<MyCertActivity> {
  private final Provider<CertificationPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<TagAdapter> mTagAdapterProvider;

  public MyCertActivity_MembersInjector(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TagAdapter> mTagAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mTagAdapterProvider = mTagAdapterProvider;
  }

  public static MembersInjector<MyCertActivity> create(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TagAdapter> mTagAdapterProvider) {
    return new MyCertActivity_MembersInjector(
        mPresenterProvider, mImageLoaderProvider, mTagAdapterProvider);
  }

  @Override
  public void injectMembers(MyCertActivity instance) {
    // The presenter field belongs to the base activity, so its setter comes from
    // BaseActivity_MembersInjector rather than from this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMTagAdapter(instance, mTagAdapterProvider.get());
  }

  public static void injectMImageLoader(MyCertActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMTagAdapter(MyCertActivity instance, TagAdapter mTagAdapter) {
    instance.mTagAdapter = mTagAdapter;
  }
}
