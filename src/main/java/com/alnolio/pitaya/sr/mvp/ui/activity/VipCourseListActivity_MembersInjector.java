/*
 * Supplies VipCourseListActivity with its presenter: each injectMembers call takes a fresh value
 * from the provider and hands it to the base activity's injector.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.VipCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCourseListActivity_MembersInjector implements MembersInjector<VipCourseListActivity> {
  /**
   * Each get() call may return a new or a shared presenter, as the component's binding decides.
   */
  private final Provider<VipCourseListPresenter> mPresenterProvider;

  public VipCourseListActivity_MembersInjector(Provider<VipCourseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipCourseListActivity> create(
      Provider<VipCourseListPresenter> mPresenterProvider) {
    return new VipCourseListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipCourseListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
