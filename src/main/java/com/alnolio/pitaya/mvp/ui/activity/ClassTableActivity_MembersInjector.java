/*
 * Supplies a ClassTableActivity with its presenter. The provider given at construction is asked
 * for a ClassTablePresenter on each injectMembers call, and that instance is passed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ClassTablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTableActivity_MembersInjector implements MembersInjector<ClassTableActivity> {
  private final Provider<ClassTablePresenter> mPresenterProvider;

  public ClassTableActivity_MembersInjector(Provider<ClassTablePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassTableActivity> create(
      Provider<ClassTablePresenter> mPresenterProvider) {
    return new ClassTableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassTableActivity instance) {
    // get() is called on every injection, so whatever scoping the provider applies decides whether
    // activities share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
