/*
 * Supplies InvitationCardActivity's presenter: injectMembers asks the provider for an
 * InvitationCardPresenter and stores it through the base activity's injector into mPresenter.
 * create is a static factory doing the same as the constructor. A new get per injection means the
 * provider's scope decides whether instances are shared.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.InvitationCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationCardActivity_MembersInjector implements MembersInjector<InvitationCardActivity> {
  private final Provider<InvitationCardPresenter> mPresenterProvider;

  public InvitationCardActivity_MembersInjector(Provider<InvitationCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvitationCardActivity> create(
      Provider<InvitationCardPresenter> mPresenterProvider) {
    return new InvitationCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvitationCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
