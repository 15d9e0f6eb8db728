/*
 * Supplies ThirdTypeActivity's presenter: each injectMembers call takes one presenter from the
 * provider and sets it through the base activity's presenter injector. The provider decides
 * whether that presenter is new or shared.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ThirdTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdTypeActivity_MembersInjector implements MembersInjector<ThirdTypeActivity> {
  private final Provider<ThirdTypePresenter> mPresenterProvider;

  public ThirdTypeActivity_MembersInjector(Provider<ThirdTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThirdTypeActivity> create(
      Provider<ThirdTypePresenter> mPresenterProvider) {
    return new ThirdTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThirdTypeActivity instance) {
    // The presenter is stored on the base activity's field, so the activity's own code receives it
    // from its parent class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
