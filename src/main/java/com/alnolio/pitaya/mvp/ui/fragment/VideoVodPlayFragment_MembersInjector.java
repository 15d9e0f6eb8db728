/*
 * Supplies the presenter for VideoVodPlayFragment with Dagger: injectMembers takes a fresh value
 * from the provider on each call and passes it to the base fragment injector, which sets the
 * presenter field.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.VideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoVodPlayFragment_MembersInjector implements MembersInjector<VideoVodPlayFragment> {
  private final Provider<VideoPlayPresenter> mPresenterProvider;

  public VideoVodPlayFragment_MembersInjector(Provider<VideoPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoVodPlayFragment> create(
      Provider<VideoPlayPresenter> mPresenterProvider) {
    return new VideoVodPlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoVodPlayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
