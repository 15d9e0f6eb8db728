/*
 * Gives a WechatClickActivity its presenter. The stored provider is asked for a presenter on each
 * injectMembers call, and the base activity injector writes it into the activity's presenter
 * field. create is a static factory that does the same as the constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.WechatClickPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatClickActivity_MembersInjector implements MembersInjector<WechatClickActivity> {
  private final Provider<WechatClickPresenter> mPresenterProvider;

  public WechatClickActivity_MembersInjector(Provider<WechatClickPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WechatClickActivity> create(
      Provider<WechatClickPresenter> mPresenterProvider) {
    return new WechatClickActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WechatClickActivity instance) {
    // Asks the provider on every call, so whether presenters are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
