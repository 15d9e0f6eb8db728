/*
 * Injects the presenter into a TradeCourseActivity. Each injectMembers call takes a value from the
 * provider and stores it through the base activity's presenter injector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.TradeCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeCourseActivity_MembersInjector
    implements MembersInjector<TradeCourseActivity> {
  private final Provider<TradeCoursePresenter> mPresenterProvider;

  public TradeCourseActivity_MembersInjector(
      Provider<TradeCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradeCourseActivity> create(
      Provider<TradeCoursePresenter> mPresenterProvider) {
    return new TradeCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradeCourseActivity instance) {
    // The presenter field belongs to the base activity, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
