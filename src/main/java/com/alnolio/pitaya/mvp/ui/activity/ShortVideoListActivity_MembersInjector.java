/*
 * Gives a ShortVideoListActivity its presenter by taking a fresh value from the stored provider
 * and passing it to the base activity's injector, which sets mPresenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ShortVideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoListActivity_MembersInjector implements MembersInjector<ShortVideoListActivity> {
  private final Provider<ShortVideoListPresenter> mPresenterProvider;

  public ShortVideoListActivity_MembersInjector(Provider<ShortVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShortVideoListActivity> create(Provider<ShortVideoListPresenter> mPresenterProvider) {
    return new ShortVideoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoListActivity instance) {
    // The provider is asked each time injectMembers runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
