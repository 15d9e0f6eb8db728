/*
 * Fills the injected fields of a SRQAHotListFragment from two providers. injectMembers reads one
 * presenter and one image loader per call, passes the presenter to the base fragment injector and
 * assigns the image loader directly.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQAHotListFragment_MembersInjector
    implements MembersInjector<SRQAHotListFragment> {
  private final Provider<SRQAListPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public SRQAHotListFragment_MembersInjector(
      Provider<SRQAListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SRQAHotListFragment> create(
      Provider<SRQAListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SRQAHotListFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SRQAHotListFragment instance) {
    // Each provider's get() runs once per injectMembers call. The presenter is set through the
    // base fragment's injector rather than in this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(SRQAHotListFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
