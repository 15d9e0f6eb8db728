/*
 * Injects the presenter into an HtmlShareLiveActivity through Dagger. Each injectMembers call
 * takes an HtmlShareLivePresenter from the provider given at creation and passes it to the
 * base-activity injector, which stores it in the presenter field that the activity's methods use.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.HtmlShareLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlShareLiveActivity_MembersInjector implements MembersInjector<HtmlShareLiveActivity> {
  private final Provider<HtmlShareLivePresenter> mPresenterProvider;

  public HtmlShareLiveActivity_MembersInjector(Provider<HtmlShareLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HtmlShareLiveActivity> create(Provider<HtmlShareLivePresenter> mPresenterProvider) {
    return new HtmlShareLiveActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(HtmlShareLiveActivity instance) {
    // The provider is asked on every injection, so its scope decides whether the presenter
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
