/*
 * Supplies both presenters to a BindPhoneActivity. injectMembers takes one value from each
 * provider: the bind presenter goes through the base activity injector into mPresenter, and the
 * setting presenter goes into the activity's package-visible field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.BindPhonePresenter;
import com.alnolio.pitaya.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> mPresenterProvider;

  private final Provider<SettingPresenter> mSettingPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> mPresenterProvider,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> mPresenterProvider,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    // Only wraps the providers; nothing is fetched until injectMembers runs.
    return new BindPhoneActivity_MembersInjector(mPresenterProvider, mSettingPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSettingPresenter(instance, mSettingPresenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the field directly,
   * which works only because this class shares the activity's package.
   */
  public static void injectMSettingPresenter(BindPhoneActivity instance,
      SettingPresenter mSettingPresenter) {
    instance.mSettingPresenter = mSettingPresenter;
  }
}
