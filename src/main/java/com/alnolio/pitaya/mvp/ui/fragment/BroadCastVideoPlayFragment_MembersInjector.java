/*
 * Supplies the video-play fragment with its presenter. Each injectMembers call takes a fresh value
 * from the provider and passes it to the base fragment's presenter setter. create is a static
 * factory that does the same as the constructor.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.VideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadCastVideoPlayFragment_MembersInjector implements MembersInjector<BroadCastVideoPlayFragment> {
  private final Provider<VideoPlayPresenter> mPresenterProvider;

  public BroadCastVideoPlayFragment_MembersInjector(Provider<VideoPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BroadCastVideoPlayFragment> create(
      Provider<VideoPlayPresenter> mPresenterProvider) {
    return new BroadCastVideoPlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BroadCastVideoPlayFragment instance) {
    // The presenter field lives in the base fragment class, so injection goes through the base
    // class injector instead of setting a field here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
