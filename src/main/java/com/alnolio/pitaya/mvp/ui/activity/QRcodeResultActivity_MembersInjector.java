/*
 * Injects a QRcodeResultActivity by taking a presenter from the provider and storing it through
 * the base activity's injector. A presenter is requested on every injectMembers call, so whether
 * instances are shared depends on the provider's scoping.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.QRcodeResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRcodeResultActivity_MembersInjector implements MembersInjector<QRcodeResultActivity> {
  private final Provider<QRcodeResultPresenter> mPresenterProvider;

  public QRcodeResultActivity_MembersInjector(Provider<QRcodeResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor, for use by the Dagger component.
   */
  public static MembersInjector<QRcodeResultActivity> create(
      Provider<QRcodeResultPresenter> mPresenterProvider) {
    return new QRcodeResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QRcodeResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
