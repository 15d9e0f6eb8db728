/*
 * Supplies an SRQAListNewFragment with the same pair of dependencies as its list sibling: a
 * presenter and an image loader, each read from its provider on every injectMembers call. The
 * presenter goes through the base-fragment injector, which owns the mPresenter field. The loader
 * is set by the static injectMImageLoader, which a caller may also use alone to set just that
 * field.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQAListNewFragment_MembersInjector implements MembersInjector<SRQAListNewFragment> {
  private final Provider<SRQAListPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public SRQAListNewFragment_MembersInjector(
      Provider<SRQAListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SRQAListNewFragment> create(
      Provider<SRQAListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SRQAListNewFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SRQAListNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(SRQAListNewFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
