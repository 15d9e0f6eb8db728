/*
 * Fills the three injected fields of PromoteCourseChildFragment from Dagger providers. create and
 * the constructor only store the providers. injectMembers calls get() on each provider at
 * injection time, so the provider decides whether an instance is new or shared. The presenter goes
 * through BaseFragment_MembersInjector.injectMPresenter, while the two adapters are assigned by
 * the static helpers below, which can also be called on their own.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.CourseKindAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PromoteAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PromoteCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteCourseChildFragment_MembersInjector implements MembersInjector<PromoteCourseChildFragment> {
  private final Provider<PromoteCoursePresenter> mPresenterProvider;

  private final Provider<PromoteAdapter> mPromoteCourseAdatperProvider;

  private final Provider<CourseKindAdapter> mKindAdapterProvider;

  public PromoteCourseChildFragment_MembersInjector(
      Provider<PromoteCoursePresenter> mPresenterProvider,
      Provider<PromoteAdapter> mPromoteCourseAdatperProvider,
      Provider<CourseKindAdapter> mKindAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPromoteCourseAdatperProvider = mPromoteCourseAdatperProvider;
    this.mKindAdapterProvider = mKindAdapterProvider;
  }

  public static MembersInjector<PromoteCourseChildFragment> create(
      Provider<PromoteCoursePresenter> mPresenterProvider,
      Provider<PromoteAdapter> mPromoteCourseAdatperProvider,
      Provider<CourseKindAdapter> mKindAdapterProvider) {
    return new PromoteCourseChildFragment_MembersInjector(
        mPresenterProvider, mPromoteCourseAdatperProvider, mKindAdapterProvider);
  }

  @Override
  public void injectMembers(PromoteCourseChildFragment instance) {
    // The presenter is set before the adapters. All three fields are written before initData,
    // which uses them, can run.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPromoteCourseAdatper(instance, mPromoteCourseAdatperProvider.get());
    injectMKindAdapter(instance, mKindAdapterProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so a null from the provider lands in the
   * fragment unchanged.
   */
  public static void injectMPromoteCourseAdatper(PromoteCourseChildFragment instance,
      PromoteAdapter mPromoteCourseAdatper) {
    instance.mPromoteCourseAdatper = mPromoteCourseAdatper;
  }

  public static void injectMKindAdapter(PromoteCourseChildFragment instance,
      CourseKindAdapter mKindAdapter) {
    instance.mKindAdapter = mKindAdapter;
  }
}
