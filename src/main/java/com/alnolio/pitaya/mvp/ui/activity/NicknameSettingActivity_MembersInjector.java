/*
 * Dagger members injector for NicknameSettingActivity. It holds a provider for the presenter;
 * injectMembers asks that provider for an instance and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.NicknameSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameSettingActivity_MembersInjector implements MembersInjector<NicknameSettingActivity> {
  private final Provider<NicknameSettingPresenter> mPresenterProvider;

  public NicknameSettingActivity_MembersInjector(Provider<NicknameSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NicknameSettingActivity> create(
      Provider<NicknameSettingPresenter> mPresenterProvider) {
    return new NicknameSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NicknameSettingActivity instance) {
    // get() is called on every injection; whether it returns a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
