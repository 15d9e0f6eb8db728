/*
 * Supplies the activity's presenter through Dagger. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and passes it to the base-activity injector, which
 * stores it in mPresenter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlinePlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornOnlinePlayActivity_MembersInjector implements MembersInjector<UnicornOnlinePlayActivity> {
  private final Provider<UnicornOnlinePlayPresenter> mPresenterProvider;

  public UnicornOnlinePlayActivity_MembersInjector(
      Provider<UnicornOnlinePlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnicornOnlinePlayActivity> create(
      Provider<UnicornOnlinePlayPresenter> mPresenterProvider) {
    return new UnicornOnlinePlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnicornOnlinePlayActivity instance) {
    // The provider is called on every injection, so whether each call yields a new presenter
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
