/*
 * Sets the provided presenter on a LiveRoomListActivity through the base activity's injector; the
 * activity declares no other injected fields.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.LiveRoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomListActivity_MembersInjector implements MembersInjector<LiveRoomListActivity> {
  private final Provider<LiveRoomListPresenter> mPresenterProvider;

  public LiveRoomListActivity_MembersInjector(
      Provider<LiveRoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveRoomListActivity> create(
      Provider<LiveRoomListPresenter> mPresenterProvider) {
    return new LiveRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomListActivity instance) {
    // Takes one presenter from the provider on each call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
