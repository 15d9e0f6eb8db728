/*
 * Fills the injectable fields of a CreateMicroCourseScondActivity from three providers captured
 * when the injector is built. The presenter goes through BaseActivity_MembersInjector into the
 * base activity's field. The permissions helper and the UpdateAvatorPresenter are written straight
 * to the activity's own fields. Each injectMembers call asks every provider for a value at that
 * moment, so whether two activities share an instance depends only on how each provider is scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroCourseScondActivity_MembersInjector implements MembersInjector<CreateMicroCourseScondActivity> {
  private final Provider<CreateMicroCourseScondPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<UpdateAvatorPresenter> mCosPresenterProvider;

  public CreateMicroCourseScondActivity_MembersInjector(
      Provider<CreateMicroCourseScondPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mCosPresenterProvider = mCosPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers only need the three
   * providers.
   */
  public static MembersInjector<CreateMicroCourseScondActivity> create(
      Provider<CreateMicroCourseScondPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    return new CreateMicroCourseScondActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mCosPresenterProvider);
  }

  /**
   * Fields are filled in this order: presenter, permissions, then the avatar presenter; if a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CreateMicroCourseScondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMCosPresenter(instance, mCosPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mRxPermissions and mCosPresenter must not be private in the
   * activity.
   */
  public static void injectMRxPermissions(CreateMicroCourseScondActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMCosPresenter(CreateMicroCourseScondActivity instance,
      UpdateAvatorPresenter mCosPresenter) {
    instance.mCosPresenter = mCosPresenter;
  }
}
