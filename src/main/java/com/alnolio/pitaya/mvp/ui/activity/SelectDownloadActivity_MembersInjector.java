/*
 * Supplies the presenter for the download picker screen. Each injectMembers call takes a fresh
 * value from the provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which
 * stores it on the activity. Whether each call gets the same presenter depends on how the provider
 * is scoped.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.SelectDownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDownloadActivity_MembersInjector implements MembersInjector<SelectDownloadActivity> {
  private final Provider<SelectDownloadPresenter> mPresenterProvider;

  public SelectDownloadActivity_MembersInjector(
      Provider<SelectDownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDownloadActivity> create(
      Provider<SelectDownloadPresenter> mPresenterProvider) {
    return new SelectDownloadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDownloadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
