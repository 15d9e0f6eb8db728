/*
 * Fills an UnicornLivePlayFragment's injected members. injectMembers obtains a presenter and a
 * LiveSelectCourseAdapter from its two providers, hands the presenter to the base fragment's
 * injector, and then assigns the adapter through injectMSelectCourseAdapter.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.UnicornLivePlayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornLivePlayFragment_MembersInjector
    implements MembersInjector<UnicornLivePlayFragment> {
  private final Provider<UnicornLivePlayPresenter> mPresenterProvider;
  private final Provider<LiveSelectCourseAdapter> mSelectCourseAdapterProvider;

  public UnicornLivePlayFragment_MembersInjector(
      Provider<UnicornLivePlayPresenter> mPresenterProvider,
      Provider<LiveSelectCourseAdapter> mSelectCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectCourseAdapterProvider = mSelectCourseAdapterProvider;
  }

  /**
   * Static factory, equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UnicornLivePlayFragment> create(
      Provider<UnicornLivePlayPresenter> mPresenterProvider,
      Provider<LiveSelectCourseAdapter> mSelectCourseAdapterProvider) {
    return new UnicornLivePlayFragment_MembersInjector(
        mPresenterProvider, mSelectCourseAdapterProvider);
  }

  @Override
  public void injectMembers(UnicornLivePlayFragment instance) {
    // Each call asks both providers anew, so whether instances are shared between fragments
    // depends on the providers' scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectCourseAdapter(instance, mSelectCourseAdapterProvider.get());
  }

  /**
   * Assigns mSelectCourseAdapter directly, so that field must be accessible from this package.
   */
  public static void injectMSelectCourseAdapter(
      UnicornLivePlayFragment instance, LiveSelectCourseAdapter mSelectCourseAdapter) {
    instance.mSelectCourseAdapter = mSelectCourseAdapter;
  }
}
