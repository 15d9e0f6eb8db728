/*
 * Supplies VerificationCodeActivity with its presenter through the base activity's injection
 * helper, drawing a fresh value from the provider on each injectMembers call.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.VerificationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeActivity_MembersInjector implements MembersInjector<VerificationCodeActivity> {
  private final Provider<VerificationCodePresenter> mPresenterProvider;

  public VerificationCodeActivity_MembersInjector(
      Provider<VerificationCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerificationCodeActivity> create(
      Provider<VerificationCodePresenter> mPresenterProvider) {
    return new VerificationCodeActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    // The presenter is stored in the base activity's mPresenter field, which is why the activity
    // can call mPresenter without declaring it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
