/*
 * Injects only the presenter into the detail activity: the provider is stored at construction, and
 * each injectMembers call takes one value from it and passes it to the base activity's injector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialColumnDetailActivity_MembersInjector implements MembersInjector<SpecialColumnDetailActivity> {
  private final Provider<SpecialColumnDetailPresenter> mPresenterProvider;

  public SpecialColumnDetailActivity_MembersInjector(
      Provider<SpecialColumnDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<SpecialColumnDetailActivity> create(
      Provider<SpecialColumnDetailPresenter> mPresenterProvider) {
    return new SpecialColumnDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialColumnDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
