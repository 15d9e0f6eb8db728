/*
 * Injects the presenter into an HtmlShareActivity through Dagger. The provider given at creation
 * is asked for an HtmlSharePresenter on each injectMembers call. The result goes to the
 * base-activity injector, which sets the presenter field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.HtmlSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlShareActivity_MembersInjector implements MembersInjector<HtmlShareActivity> {
  private final Provider<HtmlSharePresenter> mPresenterProvider;

  public HtmlShareActivity_MembersInjector(Provider<HtmlSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HtmlShareActivity> create(Provider<HtmlSharePresenter> mPresenterProvider) {
    return new HtmlShareActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(HtmlShareActivity instance) {
    // The provider is queried on every call, so whether activities share one presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
