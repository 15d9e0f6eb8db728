/*
 * Injects the password activity's presenter. injectMembers asks the provider for a value and
 * stores it through the base-activity helper into the inherited presenter field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdatePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<UpdatePasswordPresenter> mPresenterProvider;

  public UpdatePasswordActivity_MembersInjector(
      Provider<UpdatePasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<UpdatePasswordPresenter> mPresenterProvider) {
    return new UpdatePasswordActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a value from the provider again, shared or new depending on the provider's
   * scope.
   */
  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
