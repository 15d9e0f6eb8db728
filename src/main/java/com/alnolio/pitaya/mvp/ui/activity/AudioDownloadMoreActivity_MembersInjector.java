/*
 * Fills the two injected fields of AudioDownloadMoreActivity from Dagger providers: injectMembers
 * sets the presenter through the base activity injector, then the adapter, taking one instance
 * from each provider per call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.AudioDownloadMorePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AudioDownloadMoreAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDownloadMoreActivity_MembersInjector implements MembersInjector<AudioDownloadMoreActivity> {
  private final Provider<AudioDownloadMorePresenter> mPresenterProvider;

  private final Provider<AudioDownloadMoreAdapter> mAdapterProvider;

  public AudioDownloadMoreActivity_MembersInjector(
      Provider<AudioDownloadMorePresenter> mPresenterProvider,
      Provider<AudioDownloadMoreAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AudioDownloadMoreActivity> create(
      Provider<AudioDownloadMorePresenter> mPresenterProvider,
      Provider<AudioDownloadMoreAdapter> mAdapterProvider) {
    return new AudioDownloadMoreActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AudioDownloadMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(AudioDownloadMoreActivity instance,
      AudioDownloadMoreAdapter mAdapter) {
    // The field is assigned directly, so mAdapter has to stay non-private and in this package.
    instance.mAdapter = mAdapter;
  }
}
