/*
 * Fills the injectable fields of ConfirmOrderPayBaseActivity from three Providers given at
 * construction. injectMembers first sets the presenter through the base activity's injector, then
 * sets the order item adapter and the coupon adapter through this class's static setters, asking
 * each Provider for one value per call. The setters write straight to the activity's fields, so
 * those fields must stay reachable from this package.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ConfirmOrderPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.OrderItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderPayBaseActivity_MembersInjector implements MembersInjector<ConfirmOrderPayBaseActivity> {
  /**
   * Providers are held rather than their values, so each injectMembers call asks for a value
   * again; whether that gives a new object depends on how the provider is bound.
   */
  private final Provider<ConfirmOrderPresenter> mPresenterProvider;

  private final Provider<OrderItemAdapter> mOrderItemAdapterProvider;

  private final Provider<CouponAdapter> mCouponAdapterProvider;

  public ConfirmOrderPayBaseActivity_MembersInjector(
      Provider<ConfirmOrderPresenter> mPresenterProvider,
      Provider<OrderItemAdapter> mOrderItemAdapterProvider,
      Provider<CouponAdapter> mCouponAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderItemAdapterProvider = mOrderItemAdapterProvider;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
  }

  public static MembersInjector<ConfirmOrderPayBaseActivity> create(
      Provider<ConfirmOrderPresenter> mPresenterProvider,
      Provider<OrderItemAdapter> mOrderItemAdapterProvider,
      Provider<CouponAdapter> mCouponAdapterProvider) {
    // Static factory with the same effect as the constructor, returned as the MembersInjector
    // interface.
    return new ConfirmOrderPayBaseActivity_MembersInjector(mPresenterProvider, mOrderItemAdapterProvider, mCouponAdapterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderPayBaseActivity instance) {
    // The presenter goes first, through the base activity's injector, before the two adapters this
    // class sets itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderItemAdapter(instance, mOrderItemAdapterProvider.get());
    injectMCouponAdapter(instance, mCouponAdapterProvider.get());
  }

  public static void injectMOrderItemAdapter(ConfirmOrderPayBaseActivity instance,
      OrderItemAdapter mOrderItemAdapter) {
    instance.mOrderItemAdapter = mOrderItemAdapter;
  }

  public static void injectMCouponAdapter(ConfirmOrderPayBaseActivity instance,
      CouponAdapter mCouponAdapter) {
    instance.mCouponAdapter = mCouponAdapter;
  }
}
