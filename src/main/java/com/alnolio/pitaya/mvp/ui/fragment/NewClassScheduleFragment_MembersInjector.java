/*
 * Injects the fragment's presenter. create wraps the provider, and each injectMembers call takes a
 * presenter from that provider and hands it to the base fragment's injector, which sets mPresenter
 * before initData calls it.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.NewClassSchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewClassScheduleFragment_MembersInjector implements MembersInjector<NewClassScheduleFragment> {
  private final Provider<NewClassSchedulePresenter> mPresenterProvider;

  public NewClassScheduleFragment_MembersInjector(
      Provider<NewClassSchedulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewClassScheduleFragment> create(
      Provider<NewClassSchedulePresenter> mPresenterProvider) {
    return new NewClassScheduleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewClassScheduleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
