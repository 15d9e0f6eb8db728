/*
 * Sets CouponActivity's presenter, through the base activity's injector, and its custom load-more
 * view from two Providers, each asked for one value per injectMembers call. The static setter
 * writes the field directly, so the activity's field must stay reachable from this package.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public CouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<CouponPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    // Factory with the same effect as the constructor, typed as the MembersInjector interface.
    return new CouponActivity_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set; the coupon adapter is not injected, since the activity
    // builds it itself.
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMCustomLoadMoreView(CouponActivity instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
