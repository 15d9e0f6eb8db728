/*
 * Injects the broadcast room activity's presenter: injectMembers takes a presenter from the
 * provider and stores it in the activity's base presenter field. setupActivityComponent starts
 * this, so mPresenter is set before initData uses it.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.BroadcastRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastRoomActivity_MembersInjector implements MembersInjector<BroadcastRoomActivity> {
  private final Provider<BroadcastRoomPresenter> mPresenterProvider;

  public BroadcastRoomActivity_MembersInjector(Provider<BroadcastRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BroadcastRoomActivity> create(
      Provider<BroadcastRoomPresenter> mPresenterProvider) {
    return new BroadcastRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BroadcastRoomActivity instance) {
    // A fresh get() is made on each call, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
