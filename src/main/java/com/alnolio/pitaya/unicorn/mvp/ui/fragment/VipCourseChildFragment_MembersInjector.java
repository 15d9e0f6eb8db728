/*
 * Fills a VipCourseChildFragment with its presenter and three list adapters through Dagger's
 * MembersInjector. The constructor only stores one Provider per dependency; nothing is fetched
 * until injectMembers runs. injectMembers then pulls one value from each provider and assigns it.
 * The presenter goes through the base fragment's injector, while the adapters go through the
 * static setters declared here, which write the fragment's fields directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.CourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseKindAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.VipCourseChildPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SRCourseTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCourseChildFragment_MembersInjector implements MembersInjector<VipCourseChildFragment> {
  private final Provider<VipCourseChildPresenter> mPresenterProvider;

  private final Provider<CourseAdapter> mCourseAdapterProvider;

  private final Provider<CourseKindAdapter> mKindAdapterProvider;

  private final Provider<SRCourseTypeAdapter> mPopInterestingAdapterProvider;

  /**
   * Keeps providers rather than values, so each injectMembers call can yield fresh or shared
   * instances depending on each provider's scoping.
   */
  public VipCourseChildFragment_MembersInjector(Provider<VipCourseChildPresenter> mPresenterProvider,
      Provider<CourseAdapter> mCourseAdapterProvider,
      Provider<CourseKindAdapter> mKindAdapterProvider,
      Provider<SRCourseTypeAdapter> mPopInterestingAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
    this.mKindAdapterProvider = mKindAdapterProvider;
    this.mPopInterestingAdapterProvider = mPopInterestingAdapterProvider;
  }

  public static MembersInjector<VipCourseChildFragment> create(
      Provider<VipCourseChildPresenter> mPresenterProvider,
      Provider<CourseAdapter> mCourseAdapterProvider,
      Provider<CourseKindAdapter> mKindAdapterProvider,
      Provider<SRCourseTypeAdapter> mPopInterestingAdapterProvider) {
    return new VipCourseChildFragment_MembersInjector(mPresenterProvider, mCourseAdapterProvider, mKindAdapterProvider, mPopInterestingAdapterProvider);
  }

  @Override
  public void injectMembers(VipCourseChildFragment instance) {
    // The presenter is set first through BaseFragment_MembersInjector because mPresenter is
    // declared on the base fragment. The three adapter fields are then set here, each from its own
    // provider's get() call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
    injectMKindAdapter(instance, mKindAdapterProvider.get());
    injectMPopInterestingAdapter(instance, mPopInterestingAdapterProvider.get());
  }

  /**
   * These public static setters let a caller assign one dependency without building this injector;
   * the direct field writes require the fields to be visible from this package.
   */
  public static void injectMCourseAdapter(VipCourseChildFragment instance,
      CourseAdapter mCourseAdapter) {
    instance.mCourseAdapter = mCourseAdapter;
  }

  public static void injectMKindAdapter(VipCourseChildFragment instance,
      CourseKindAdapter mKindAdapter) {
    instance.mKindAdapter = mKindAdapter;
  }

  public static void injectMPopInterestingAdapter(VipCourseChildFragment instance,
      SRCourseTypeAdapter mPopInterestingAdapter) {
    instance.mPopInterestingAdapter = mPopInterestingAdapter;
  }
}
