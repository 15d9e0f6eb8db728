/*
 * Fills the injected fields of CouponCourseListActivity from three providers: the presenter, the
 * course adapter and the load-more view. injectMembers calls get on each provider at each
 * injection. The presenter goes through the base activity's injector, and the two fields declared
 * on this activity are set through the static helpers below.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.CouponCourseListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCourseListActivity_MembersInjector implements MembersInjector<CouponCourseListActivity> {
  /**
   * Source of the presenter, which is stored in the base class field mPresenter.
   */
  private final Provider<CouponCourseListPresenter> mPresenterProvider;

  private final Provider<HomeCourseAdapter> mCourseAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public CouponCourseListActivity_MembersInjector(
      Provider<CouponCourseListPresenter> mPresenterProvider,
      Provider<HomeCourseAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  /**
   * Factory equivalent to the constructor; it keeps the three providers for later injectMembers
   * calls.
   */
  public static MembersInjector<CouponCourseListActivity> create(
      Provider<CouponCourseListPresenter> mPresenterProvider,
      Provider<HomeCourseAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new CouponCourseListActivity_MembersInjector(
        mPresenterProvider, mCourseAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(CouponCourseListActivity instance) {
    // The presenter is assigned first, then the adapter, then the load-more view; each field gets
    // whatever its provider returns on this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it also serves callers that already hold an
   * adapter without a provider.
   */
  public static void injectMCourseAdapter(
      CouponCourseListActivity instance, HomeCourseAdapter mCourseAdapter) {
    instance.mCourseAdapter = mCourseAdapter;
  }

  public static void injectMCustomLoadMoreView(
      CouponCourseListActivity instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
