/*
 * Supplies the activity's presenter: create wraps a Provider, and injectMembers takes one
 * presenter from it and passes it to the base activity's injectMPresenter. Each injectMembers call
 * asks the Provider again, so whether the instance is shared depends on that Provider.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.DownLoadPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownLoadPreviewActivity_MembersInjector implements MembersInjector<DownLoadPreviewActivity> {
  private final Provider<DownLoadPreviewPresenter> mPresenterProvider;

  public DownLoadPreviewActivity_MembersInjector(
      Provider<DownLoadPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownLoadPreviewActivity> create(
      Provider<DownLoadPreviewPresenter> mPresenterProvider) {
    return new DownLoadPreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownLoadPreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
