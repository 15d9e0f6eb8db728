/*
 * Sets the IWXAPI field on an existing NoteDetailPresenter. injectMembers takes the value from the
 * stored provider; the static injectMIwxapi takes it as an argument.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailPresenter_MembersInjector implements MembersInjector<NoteDetailPresenter> {
  private final Provider<IWXAPI> mIwxapiProvider;

  public NoteDetailPresenter_MembersInjector(Provider<IWXAPI> mIwxapiProvider) {
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<NoteDetailPresenter> create(Provider<IWXAPI> mIwxapiProvider) {
    return new NoteDetailPresenter_MembersInjector(mIwxapiProvider);
  }

  @Override
  public void injectMembers(NoteDetailPresenter instance) {
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  public static void injectMIwxapi(NoteDetailPresenter instance, IWXAPI mIwxapi) {
    // Writes the field directly, which works because mIwxapi has package access and this class is
    // in the same package.
    instance.mIwxapi = mIwxapi;
  }
}
