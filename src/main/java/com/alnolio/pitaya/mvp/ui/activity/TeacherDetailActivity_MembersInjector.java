/*
 * Dagger members injector that gives TeacherDetailActivity its presenter. Each injectMembers call
 * takes a value from the stored provider and passes it to the base activity injector, which sets
 * the presenter field. create is a static factory that does the same as the constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailActivity_MembersInjector implements MembersInjector<TeacherDetailActivity> {
  private final Provider<TeacherIntroducePresenter> mPresenterProvider;

  public TeacherDetailActivity_MembersInjector(
      Provider<TeacherIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherDetailActivity> create(
      Provider<TeacherIntroducePresenter> mPresenterProvider) {
    return new TeacherDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherDetailActivity instance) {
    // A presenter is requested from the provider on each call, so how many instances exist depends
    // on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
