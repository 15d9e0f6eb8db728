/*
 * Supplies a NiuShangElegantActivity with its presenter. A Provider of NiuShangElegantPresenter is
 * held from the constructor or create, and each injectMembers call fetches one presenter from it
 * and passes it to BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.NiuShangElegantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NiuShangElegantActivity_MembersInjector implements MembersInjector<NiuShangElegantActivity> {
  private final Provider<NiuShangElegantPresenter> mPresenterProvider;

  public NiuShangElegantActivity_MembersInjector(
      Provider<NiuShangElegantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NiuShangElegantActivity> create(
      Provider<NiuShangElegantPresenter> mPresenterProvider) {
    return new NiuShangElegantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NiuShangElegantActivity instance) {
    // get() runs on every injection and nothing is cached here, so whether activities share a
    // presenter depends only on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
