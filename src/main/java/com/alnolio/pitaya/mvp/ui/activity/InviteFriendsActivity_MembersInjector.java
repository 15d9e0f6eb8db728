/*
 * Supplies the activity's presenter during injection. injectMembers takes one presenter from the
 * provider and hands it to the base activity's injector, which stores it in mPresenter. Whether
 * that presenter is shared between activities depends on the provider passed to create.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.InviteFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
  private final Provider<InviteFriendsPresenter> mPresenterProvider;

  public InviteFriendsActivity_MembersInjector(Provider<InviteFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(
      Provider<InviteFriendsPresenter> mPresenterProvider) {
    return new InviteFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
