/*
 * Fills in an SRQAListFragment's dependencies. Each injectMembers call pulls a presenter and an
 * image loader from the two providers held since construction. It hands the presenter to the
 * shared base-fragment injector and writes the loader straight into the fragment's mImageLoader
 * field. The providers are asked afresh every call, so how they are scoped decides whether the
 * fragment gets a shared or a new instance.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQAListFragment_MembersInjector implements MembersInjector<SRQAListFragment> {
  private final Provider<SRQAListPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public SRQAListFragment_MembersInjector(
      Provider<SRQAListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SRQAListFragment> create(
      Provider<SRQAListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SRQAListFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SRQAListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(SRQAListFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
