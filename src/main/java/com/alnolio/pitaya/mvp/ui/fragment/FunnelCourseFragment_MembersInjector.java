/*
 * A Dagger members injector for FunnelCourseFragment, holding one provider for the presenter and
 * one for the adapter. On each call, injectMembers asks each provider once. It sets the presenter
 * through the base fragment's injector and the adapter directly on the package-visible field, so
 * the field must not be private.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.FunnelCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.FunnelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunnelCourseFragment_MembersInjector
    implements MembersInjector<FunnelCourseFragment> {
  private final Provider<FunnelCoursePresenter> mPresenterProvider;

  private final Provider<FunnelAdapter> mAdapterProvider;

  public FunnelCourseFragment_MembersInjector(
      Provider<FunnelCoursePresenter> mPresenterProvider,
      Provider<FunnelAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FunnelCourseFragment> create(
      Provider<FunnelCoursePresenter> mPresenterProvider,
      Provider<FunnelAdapter> mAdapterProvider) {
    return new FunnelCourseFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FunnelCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so generated components can set the adapter without an injector instance.
   */
  public static void injectMAdapter(FunnelCourseFragment instance, FunnelAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
