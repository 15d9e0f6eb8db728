/*
 * Injects the presenter into ReserveDetailsActivity for Dagger. The provider given to the
 * constructor or to create is asked for a ReserveDetailsPresenter on each injectMembers call. The
 * result is stored through the base activity's presenter injector, and the presenter is the only
 * member this class sets.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ReserveDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveDetailsActivity_MembersInjector implements MembersInjector<ReserveDetailsActivity> {
  private final Provider<ReserveDetailsPresenter> mPresenterProvider;

  public ReserveDetailsActivity_MembersInjector(
      Provider<ReserveDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReserveDetailsActivity> create(
      Provider<ReserveDetailsPresenter> mPresenterProvider) {
    return new ReserveDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReserveDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
