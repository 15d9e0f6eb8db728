/*
 * Sets the only injectable field of CoursePackageActivity, its presenter, by taking a fresh value
 * from the provider on each injectMembers call and passing it to the base-activity injector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.CoursePackagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePackageActivity_MembersInjector implements MembersInjector<CoursePackageActivity> {
  private final Provider<CoursePackagePresenter> mPresenterProvider;

  public CoursePackageActivity_MembersInjector(Provider<CoursePackagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CoursePackageActivity> create(
      Provider<CoursePackagePresenter> mPresenterProvider) {
    return new CoursePackageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoursePackageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
