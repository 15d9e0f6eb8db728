/*
 * Fills three injected fields of the download-finish fragment from providers. injectMembers sets
 * the presenter through the base fragment injector, then the load-more view, then the adapter.
 * Each provider's get is called once per injection, so whether instances are shared depends on how
 * each provider is scoped. The static inject methods assign a single field directly and need no
 * instance of this class.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.AudioDownLoadFinishPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AudioDownloadSingleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDownLoadFinishFragment_MembersInjector
    implements MembersInjector<AudioDownLoadFinishFragment> {
  /**
   * Providers are held instead of instances, so each injectMembers call asks them again.
   */
  private final Provider<AudioDownLoadFinishPresenter> mPresenterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  private final Provider<AudioDownloadSingleAdapter> mAdapterProvider;

  public AudioDownLoadFinishFragment_MembersInjector(
      Provider<AudioDownLoadFinishPresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<AudioDownloadSingleAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory that only wraps the three providers in a new injector.
   */
  public static MembersInjector<AudioDownLoadFinishFragment> create(
      Provider<AudioDownLoadFinishPresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<AudioDownloadSingleAdapter> mAdapterProvider) {
    return new AudioDownLoadFinishFragment_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AudioDownLoadFinishFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The fragment's fields are package-private, so this injector in the same package can assign
   * them directly.
   */
  public static void injectMCustomLoadMoreView(
      AudioDownLoadFinishFragment instance,
      CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMAdapter(
      AudioDownLoadFinishFragment instance, AudioDownloadSingleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
