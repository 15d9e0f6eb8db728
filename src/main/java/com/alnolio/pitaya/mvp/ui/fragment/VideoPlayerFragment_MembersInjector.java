/*
 * Gives a VideoPlayerFragment its presenter. The constructor and the static create factory both
 * store a Provider, and each injectMembers call asks it for a VideoPlayPresenter and sets it
 * through BaseFragment_MembersInjector into the base fragment's presenter field, which
 * setupFragmentComponent triggers.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.VideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector
    implements MembersInjector<VideoPlayerFragment> {
  private final Provider<VideoPlayPresenter> mPresenterProvider;

  public VideoPlayerFragment_MembersInjector(Provider<VideoPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<VideoPlayPresenter> mPresenterProvider) {
    return new VideoPlayerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // Each call fetches from the provider again, so whether presenters are shared depends on its
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
