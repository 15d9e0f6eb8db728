/*
 * Supplies a VideoPlayFragment with its presenter. The constructor and the static create factory
 * both store a Provider, and each injectMembers call asks it for a VideoPlayPresenter and sets it
 * through BaseFragment_MembersInjector into the base fragment's presenter field.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.VideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayFragment_MembersInjector implements MembersInjector<VideoPlayFragment> {
  private final Provider<VideoPlayPresenter> mPresenterProvider;

  public VideoPlayFragment_MembersInjector(Provider<VideoPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayFragment> create(
      Provider<VideoPlayPresenter> mPresenterProvider) {
    return new VideoPlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
