/*
 * Fills a CertificationFragment's injected fields from three Dagger providers: the presenter, the
 * image loader and the tag adapter. The constructor or create stores the providers, and
 * injectMembers asks each for a value on every call and assigns it, handing the presenter to
 * BaseFragment_MembersInjector. The static inject methods set a single field directly from a given
 * value.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.CertificationPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TagAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationFragment_MembersInjector implements MembersInjector<CertificationFragment> {
  private final Provider<CertificationPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<TagAdapter> mTagAdapterProvider;

  public CertificationFragment_MembersInjector(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TagAdapter> mTagAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mTagAdapterProvider = mTagAdapterProvider;
  }

  public static MembersInjector<CertificationFragment> create(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TagAdapter> mTagAdapterProvider) {
    return new CertificationFragment_MembersInjector(
        mPresenterProvider, mImageLoaderProvider, mTagAdapterProvider);
  }

  @Override
  public void injectMembers(CertificationFragment instance) {
    // get() runs for each injection, so whether fragments share an instance depends on how each
    // provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMTagAdapter(instance, mTagAdapterProvider.get());
  }

  public static void injectMImageLoader(CertificationFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMTagAdapter(CertificationFragment instance, TagAdapter mTagAdapter) {
    instance.mTagAdapter = mTagAdapter;
  }
}
