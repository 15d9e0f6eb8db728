/*
 * Gives a LargeClassActivity its presenter. On each injectMembers call, the provider given at
 * construction is asked for a presenter, and the base activity's injector stores it on the
 * instance.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.LargeClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LargeClassActivity_MembersInjector implements MembersInjector<LargeClassActivity> {
  private final Provider<LargeClassPresenter> mPresenterProvider;

  public LargeClassActivity_MembersInjector(Provider<LargeClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<LargeClassActivity> create(
      Provider<LargeClassPresenter> mPresenterProvider) {
    return new LargeClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LargeClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
