/*
 * A Dagger members injector that fills a FunnelCourse2Fragment's presenter and adapter from two
 * providers. On each call, injectMembers asks each provider once. It writes the presenter through
 * the base fragment's injector and the adapter straight into the fragment's package-visible field,
 * so that field cannot be private.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.FunnelCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.FunnelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunnelCourse2Fragment_MembersInjector
    implements MembersInjector<FunnelCourse2Fragment> {
  private final Provider<FunnelCoursePresenter> mPresenterProvider;

  private final Provider<FunnelAdapter> mAdapterProvider;

  public FunnelCourse2Fragment_MembersInjector(
      Provider<FunnelCoursePresenter> mPresenterProvider,
      Provider<FunnelAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FunnelCourse2Fragment> create(
      Provider<FunnelCoursePresenter> mPresenterProvider,
      Provider<FunnelAdapter> mAdapterProvider) {
    return new FunnelCourse2Fragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FunnelCourse2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a component can set the adapter without building an injector instance.
   */
  public static void injectMAdapter(FunnelCourse2Fragment instance, FunnelAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
