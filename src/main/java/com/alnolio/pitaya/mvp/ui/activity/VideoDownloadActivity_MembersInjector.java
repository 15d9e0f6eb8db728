/*
 * Supplies VideoDownloadActivity with its presenter. create wraps a presenter provider, and
 * injectMembers takes an instance from that provider on each call and passes it to the base
 * activity's presenter setter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.VideoDownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadActivity_MembersInjector implements MembersInjector<VideoDownloadActivity> {
  private final Provider<VideoDownloadPresenter> mPresenterProvider;

  public VideoDownloadActivity_MembersInjector(
      Provider<VideoDownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDownloadActivity> create(
      Provider<VideoDownloadPresenter> mPresenterProvider) {
    return new VideoDownloadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDownloadActivity instance) {
    // The provider is asked once per injection, so whether instances are shared depends on its
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
