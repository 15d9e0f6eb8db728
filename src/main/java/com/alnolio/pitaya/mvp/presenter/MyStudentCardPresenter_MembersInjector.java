/*
 * Puts an IWXAPI handle onto a MyStudentCardPresenter that already exists. injectMembers takes one
 * instance from the held provider and passes it to the static injectMIwxapi, which writes the
 * presenter's package-visible mIwxapi field directly.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStudentCardPresenter_MembersInjector implements MembersInjector<MyStudentCardPresenter> {
  private final Provider<IWXAPI> mIwxapiProvider;

  public MyStudentCardPresenter_MembersInjector(Provider<IWXAPI> mIwxapiProvider) {
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<MyStudentCardPresenter> create(Provider<IWXAPI> mIwxapiProvider) {
    return new MyStudentCardPresenter_MembersInjector(mIwxapiProvider);
  }

  @Override
  public void injectMembers(MyStudentCardPresenter instance) {
    // The provider is asked again on each call, so whether presenters share one IWXAPI depends on
    // how that provider is scoped.
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  public static void injectMIwxapi(MyStudentCardPresenter instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
