/*
 * Dagger members injector for the activity: it holds a presenter provider, and injectMembers takes
 * a presenter from it and passes it to the base activity injector, which sets mPresenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlayShortVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayShortVideoActivity_MembersInjector implements MembersInjector<PlayShortVideoActivity> {
  private final Provider<PlayShortVideoPresenter> mPresenterProvider;

  public PlayShortVideoActivity_MembersInjector(
      Provider<PlayShortVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayShortVideoActivity> create(
      Provider<PlayShortVideoPresenter> mPresenterProvider) {
    return new PlayShortVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayShortVideoActivity instance) {
    // get() is called on every injection, so the provider decides whether each injection receives
    // a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
