/*
 * Gives a VideoLiveActivity its presenter. The provider passed in at construction is kept. Each
 * injectMembers call takes one presenter from it and passes it to the base activity injector,
 * which sets the activity's presenter field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.VideoLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLiveActivity_MembersInjector implements MembersInjector<VideoLiveActivity> {
  private final Provider<VideoLivePresenter> mPresenterProvider;

  public VideoLiveActivity_MembersInjector(Provider<VideoLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoLiveActivity> create(
      Provider<VideoLivePresenter> mPresenterProvider) {
    return new VideoLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoLiveActivity instance) {
    // The provider is asked again on every call, so whether two injections share a presenter
    // depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
