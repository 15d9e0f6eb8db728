/*
 * Dagger members injector for LiveCourseActivity. It holds providers for the presenter and the
 * IWXAPI. On injectMembers it takes one instance from each and writes it into the activity: the
 * presenter through the base activity's injector, and the IWXAPI directly into the package-visible
 * field.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.presenter.LiveCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseActivity_MembersInjector implements MembersInjector<LiveCourseActivity> {
  private final Provider<LiveCoursePresenter> mPresenterProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public LiveCourseActivity_MembersInjector(Provider<LiveCoursePresenter> mPresenterProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<LiveCourseActivity> create(
      Provider<LiveCoursePresenter> mPresenterProvider, Provider<IWXAPI> mIwxapiProvider) {
    return new LiveCourseActivity_MembersInjector(mPresenterProvider, mIwxapiProvider);
  }

  @Override
  public void injectMembers(LiveCourseActivity instance) {
    // Each get() is called once per injection. Whether it returns a shared or new instance depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  public static void injectMIwxapi(LiveCourseActivity instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
