/*
 * Fills the injectable fields of a CreateMicroVideoActivity from four providers captured at
 * construction. The activity's own presenter goes through BaseActivity_MembersInjector into the
 * base class field. The upload-avatar presenter, the CreateMicroCourseScondPresenter and the
 * permissions helper are set through this class's static setters. A fresh get() on each provider
 * for every injectMembers call means the providers' scoping alone decides whether instances are
 * shared. The activity therefore holds two presenters besides its main one.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroVideoPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroVideoActivity_MembersInjector implements MembersInjector<CreateMicroVideoActivity> {
  private final Provider<CreateMicroVideoPresenter> mPresenterProvider;

  private final Provider<UpdateAvatorPresenter> mCosPresenterProvider;

  private final Provider<CreateMicroCourseScondPresenter> mCourseScondPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public CreateMicroVideoActivity_MembersInjector(
      Provider<CreateMicroVideoPresenter> mPresenterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider,
      Provider<CreateMicroCourseScondPresenter> mCourseScondPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCosPresenterProvider = mCosPresenterProvider;
    this.mCourseScondPresenterProvider = mCourseScondPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Static factory matching the constructor; the order of its arguments must match the order of
   * the providers' types.
   */
  public static MembersInjector<CreateMicroVideoActivity> create(
      Provider<CreateMicroVideoPresenter> mPresenterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider,
      Provider<CreateMicroCourseScondPresenter> mCourseScondPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new CreateMicroVideoActivity_MembersInjector(mPresenterProvider, mCosPresenterProvider, mCourseScondPresenterProvider, mRxPermissionsProvider);
  }

  /**
   * Fills fields in a fixed order: main presenter, avatar presenter, course presenter,
   * permissions; if a get() throws, the later fields remain unassigned.
   */
  @Override
  public void injectMembers(CreateMicroVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCosPresenter(instance, mCosPresenterProvider.get());
    injectMCourseScondPresenter(instance, mCourseScondPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Each static setter writes one field directly, so these fields must not be private, and other
   * code can inject a single value without building the injector.
   */
  public static void injectMCosPresenter(CreateMicroVideoActivity instance,
      UpdateAvatorPresenter mCosPresenter) {
    instance.mCosPresenter = mCosPresenter;
  }

  public static void injectMCourseScondPresenter(CreateMicroVideoActivity instance,
      CreateMicroCourseScondPresenter mCourseScondPresenter) {
    instance.mCourseScondPresenter = mCourseScondPresenter;
  }

  public static void injectMRxPermissions(CreateMicroVideoActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
