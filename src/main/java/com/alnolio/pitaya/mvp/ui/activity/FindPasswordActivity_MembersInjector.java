/*
 * Supplies FindPasswordActivity's presenter. The Provider passed to create or to the constructor
 * is kept, and each injectMembers call takes a value from it and hands it to the base activity
 * injector, which sets mPresenter. Whether that value is new on each call depends on the
 * Provider's binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.PitayaLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FindPasswordActivity_MembersInjector implements MembersInjector<FindPasswordActivity> {
  private final Provider<PitayaLoginPresenter> mPresenterProvider;

  public FindPasswordActivity_MembersInjector(
      Provider<PitayaLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPasswordActivity> create(
      Provider<PitayaLoginPresenter> mPresenterProvider) {
    return new FindPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
