/*
 * Dagger members injector for the broadcast screen: injectMembers takes a presenter from the
 * provider and stores it, through the base activity's injector, in the activity's mPresenter
 * field, which the activity uses from initData onward.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.NiuShangElectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NiuShangElectionActivity_MembersInjector implements MembersInjector<NiuShangElectionActivity> {
  private final Provider<NiuShangElectionPresenter> mPresenterProvider;

  public NiuShangElectionActivity_MembersInjector(Provider<NiuShangElectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the given provider; no presenter is requested until injectMembers runs.
   */
  public static MembersInjector<NiuShangElectionActivity> create(Provider<NiuShangElectionPresenter> mPresenterProvider) {
    return new NiuShangElectionActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NiuShangElectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
