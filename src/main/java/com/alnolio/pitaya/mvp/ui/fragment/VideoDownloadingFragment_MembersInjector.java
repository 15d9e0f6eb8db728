/*
 * Dagger members injector that fills a VideoDownloadingFragment's presenter, adapter and load-more
 * view from three providers. Each call to injectMembers calls get once on every provider. The
 * presenter is set through the base fragment's injector, and the other two fields by direct
 * assignment, which needs those fields to be visible within the package.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.VideoDownloadingPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class VideoDownloadingFragment_MembersInjector implements MembersInjector<VideoDownloadingFragment> {
  private final Provider<VideoDownloadingPresenter> mPresenterProvider;

  private final Provider<VideoDownloadingAdapter> mAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public VideoDownloadingFragment_MembersInjector(
      Provider<VideoDownloadingPresenter> mPresenterProvider,
      Provider<VideoDownloadingAdapter> mAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<VideoDownloadingFragment> create(
      Provider<VideoDownloadingPresenter> mPresenterProvider,
      Provider<VideoDownloadingAdapter> mAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new VideoDownloadingFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(VideoDownloadingFragment instance) {
    // Injection order is presenter, then adapter, then load-more view; all three are set before
    // the fragment builds its list.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMAdapter(
      VideoDownloadingFragment instance, VideoDownloadingAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCustomLoadMoreView(
      VideoDownloadingFragment instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
