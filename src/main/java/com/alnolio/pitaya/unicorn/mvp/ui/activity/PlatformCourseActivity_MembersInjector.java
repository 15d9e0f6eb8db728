/*
 * Fills the Dagger-provided fields of PlatformCourseActivity. Each injectMembers call takes one
 * instance from each provider, sets the presenter through BaseActivity_MembersInjector and sets
 * the RxPermissions through injectMRxPermissions.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.presenter.SingleCatalogPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCourseActivity_MembersInjector implements MembersInjector<PlatformCourseActivity> {
  private final Provider<SingleCatalogPlayPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public PlatformCourseActivity_MembersInjector(
      Provider<SingleCatalogPlayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<PlatformCourseActivity> create(
      Provider<SingleCatalogPlayPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PlatformCourseActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(PlatformCourseActivity instance) {
    // Each call asks its provider again, so whether instances are shared across activities depends
    // on the providers' scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * This is static so that it can set the package-private field with no injector instance.
   */
  public static void injectMRxPermissions(PlatformCourseActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
