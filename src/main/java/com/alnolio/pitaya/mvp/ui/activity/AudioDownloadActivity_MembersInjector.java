/*
 * Sets the presenter of an AudioDownloadActivity from a Dagger provider, through the base
 * activity's injector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.AudioDownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDownloadActivity_MembersInjector implements MembersInjector<AudioDownloadActivity> {
  private final Provider<AudioDownloadPresenter> mPresenterProvider;

  public AudioDownloadActivity_MembersInjector(
      Provider<AudioDownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioDownloadActivity> create(
      Provider<AudioDownloadPresenter> mPresenterProvider) {
    return new AudioDownloadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioDownloadActivity instance) {
    // Each injection asks the provider for a presenter, so the provider's scoping decides whether
    // this instance is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
