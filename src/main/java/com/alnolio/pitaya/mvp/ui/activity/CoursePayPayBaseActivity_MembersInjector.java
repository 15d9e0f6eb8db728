/*
 * Injects a CoursePayPayBaseActivity. The presenter goes through the base-activity injector, and a
 * coupon list adapter goes into the activity's mCouponAdapter field. Each injectMembers call takes
 * both values from the providers in that order.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.CoursePayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePayPayBaseActivity_MembersInjector implements MembersInjector<CoursePayPayBaseActivity> {
  private final Provider<CoursePayPresenter> mPresenterProvider;

  private final Provider<CouponListAdapter> mCouponAdapterProvider;

  public CoursePayPayBaseActivity_MembersInjector(Provider<CoursePayPresenter> mPresenterProvider,
      Provider<CouponListAdapter> mCouponAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
  }

  public static MembersInjector<CoursePayPayBaseActivity> create(
      Provider<CoursePayPresenter> mPresenterProvider,
      Provider<CouponListAdapter> mCouponAdapterProvider) {
    return new CoursePayPayBaseActivity_MembersInjector(mPresenterProvider, mCouponAdapterProvider);
  }

  @Override
  public void injectMembers(CoursePayPayBaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCouponAdapter(instance, mCouponAdapterProvider.get());
  }

  /**
   * A plain assignment with no null check. It is static so components can call it without an
   * injector, and it relies on mCouponAdapter being visible within the package.
   */
  public static void injectMCouponAdapter(CoursePayPayBaseActivity instance,
      CouponListAdapter mCouponAdapter) {
    instance.mCouponAdapter = mCouponAdapter;
  }
}
