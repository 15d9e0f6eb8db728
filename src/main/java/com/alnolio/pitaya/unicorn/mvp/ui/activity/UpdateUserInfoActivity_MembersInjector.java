/*
 * Injects the user-info activity's presenter. injectMembers takes a value from the provider and
 * stores it through the base-activity helper in the inherited presenter field, which the
 * activity's save button calls.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoActivity_MembersInjector implements MembersInjector<UpdateUserInfoActivity> {
  private final Provider<UpdateUserInfoPresenter> mPresenterProvider;

  public UpdateUserInfoActivity_MembersInjector(
      Provider<UpdateUserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateUserInfoActivity> create(
      Provider<UpdateUserInfoPresenter> mPresenterProvider) {
    return new UpdateUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a value from the provider again, and whether it is shared depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(UpdateUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
