/*
 * Injects a SilkBagActivity: injectMembers reads one SilkBagTypePresenter from the stored provider
 * and passes it to the base activity's presenter setter. create is a static shortcut for the
 * constructor. The provider is asked once per injection, so whether activities share a presenter
 * depends on that provider.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.SilkBagTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilkBagActivity_MembersInjector implements MembersInjector<SilkBagActivity> {
  private final Provider<SilkBagTypePresenter> mPresenterProvider;

  public SilkBagActivity_MembersInjector(Provider<SilkBagTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SilkBagActivity> create(
      Provider<SilkBagTypePresenter> mPresenterProvider) {
    return new SilkBagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SilkBagActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
