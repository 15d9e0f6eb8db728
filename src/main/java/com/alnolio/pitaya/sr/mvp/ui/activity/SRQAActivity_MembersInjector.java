/*
 * Supplies SRQAActivity's presenter for Dagger: create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and passes it, with the activity, to the
 * base-activity injector, which sets the presenter field.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQAActivity_MembersInjector implements MembersInjector<SRQAActivity> {
  private final Provider<SRQAPresenter> mPresenterProvider;

  public SRQAActivity_MembersInjector(Provider<SRQAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SRQAActivity> create(Provider<SRQAPresenter> mPresenterProvider) {
    return new SRQAActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(SRQAActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
