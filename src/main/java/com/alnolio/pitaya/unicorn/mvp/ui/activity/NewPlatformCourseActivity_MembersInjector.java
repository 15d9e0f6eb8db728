/*
 * Sets the activity's Dagger-managed members. Each injectMembers call takes a fresh get() from
 * both providers. The presenter goes through the base activity's injector because that field
 * belongs to the base class. The RxPermissions instance is written straight into the activity's
 * package-visible field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.presenter.SingleCatalogPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPlatformCourseActivity_MembersInjector implements MembersInjector<NewPlatformCourseActivity> {
  private final Provider<SingleCatalogPlayPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public NewPlatformCourseActivity_MembersInjector(
      Provider<SingleCatalogPlayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<NewPlatformCourseActivity> create(
      Provider<SingleCatalogPlayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new NewPlatformCourseActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(NewPlatformCourseActivity instance) {
    // The presenter is set first, through the base-class helper, and the permission helper second.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Being static, this lets other injection code set only this field without building the
   * injector.
   */
  public static void injectMRxPermissions(
      NewPlatformCourseActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
