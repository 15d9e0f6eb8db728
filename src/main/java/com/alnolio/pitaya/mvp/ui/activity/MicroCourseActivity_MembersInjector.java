/*
 * Supplies a MicroCourseActivity with its presenter. create and the constructor only store the
 * provider, and each injectMembers call fetches a presenter from it and hands it to the base
 * activity's injector, which sets the presenter field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.MicroCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCourseActivity_MembersInjector implements MembersInjector<MicroCourseActivity> {
  private final Provider<MicroCoursePresenter> mPresenterProvider;

  public MicroCourseActivity_MembersInjector(Provider<MicroCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MicroCourseActivity> create(
      Provider<MicroCoursePresenter> mPresenterProvider) {
    return new MicroCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MicroCourseActivity instance) {
    // The provider is asked again on every call, so whether repeated injections share one
    // presenter depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
