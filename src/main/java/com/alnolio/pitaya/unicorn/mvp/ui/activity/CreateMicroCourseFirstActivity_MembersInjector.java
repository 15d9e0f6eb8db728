/*
 * Fills the injected fields of CreateMicroCourseFirstActivity from three providers: the creation
 * presenter, RxPermissions and the upload presenter. injectMembers takes one instance from each
 * provider and hands the presenter to the base activity injector. It then writes the other two
 * fields through the static helpers, which set the package-visible fields directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter.CreateMicroCourseFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroCourseFirstActivity_MembersInjector
    implements MembersInjector<CreateMicroCourseFirstActivity> {
  private final Provider<CreateMicroCourseFirstPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<UpdateAvatorPresenter> mCosPresenterProvider;

  public CreateMicroCourseFirstActivity_MembersInjector(
      Provider<CreateMicroCourseFirstPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mCosPresenterProvider = mCosPresenterProvider;
  }

  /**
   * Factory with the same argument order as the constructor; it only wraps the providers.
   */
  public static MembersInjector<CreateMicroCourseFirstActivity> create(
      Provider<CreateMicroCourseFirstPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    return new CreateMicroCourseFirstActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider, mCosPresenterProvider);
  }

  @Override
  public void injectMembers(CreateMicroCourseFirstActivity instance) {
    // The presenter goes through the base activity's injector because mPresenter is declared in
    // that base class, not in this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMCosPresenter(instance, mCosPresenterProvider.get());
  }

  /**
   * The static helpers let a field be set from outside injectMembers with a value already
   * obtained.
   */
  public static void injectMRxPermissions(
      CreateMicroCourseFirstActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMCosPresenter(
      CreateMicroCourseFirstActivity instance, UpdateAvatorPresenter mCosPresenter) {
    instance.mCosPresenter = mCosPresenter;
  }
}
