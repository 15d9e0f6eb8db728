/*
 * Sets the single field-injected dependency of CoursePayPresenter, the WeChat API. injectMembers
 * takes a value from the provider and stores it through the static injectMWxApi, which the
 * presenter factory also calls right after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePayPresenter_MembersInjector implements MembersInjector<CoursePayPresenter> {
  private final Provider<IWXAPI> mWxApiProvider;

  public CoursePayPresenter_MembersInjector(Provider<IWXAPI> mWxApiProvider) {
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<CoursePayPresenter> create(Provider<IWXAPI> mWxApiProvider) {
    return new CoursePayPresenter_MembersInjector(mWxApiProvider);
  }

  @Override
  public void injectMembers(CoursePayPresenter instance) {
    injectMWxApi(instance, mWxApiProvider.get());
  }

  public static void injectMWxApi(CoursePayPresenter instance, IWXAPI mWxApi) {
    instance.mWxApi = mWxApi;
  }
}
