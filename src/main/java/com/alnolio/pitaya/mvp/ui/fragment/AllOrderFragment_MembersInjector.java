/*
 * Fills AllOrderFragment's injected fields from two providers. On each injectMembers call it takes
 * one presenter and one order adapter from the providers. The presenter is set through the base
 * fragment's injector, and mOrderAdapter is assigned directly.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.AllOrderPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.PayOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrderFragment_MembersInjector implements MembersInjector<AllOrderFragment> {
  private final Provider<AllOrderPresenter> mPresenterProvider;

  private final Provider<PayOrderAdapter> mOrderAdapterProvider;

  public AllOrderFragment_MembersInjector(
      Provider<AllOrderPresenter> mPresenterProvider,
      Provider<PayOrderAdapter> mOrderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  public static MembersInjector<AllOrderFragment> create(
      Provider<AllOrderPresenter> mPresenterProvider,
      Provider<PayOrderAdapter> mOrderAdapterProvider) {
    return new AllOrderFragment_MembersInjector(mPresenterProvider, mOrderAdapterProvider);
  }

  @Override
  public void injectMembers(AllOrderFragment instance) {
    // The presenter is assigned first, then the adapter. Each call asks its provider for a fresh
    // get().
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
  }

  public static void injectMOrderAdapter(
      AllOrderFragment instance, PayOrderAdapter mOrderAdapter) {
    // A direct field write works because mOrderAdapter is package-private and this class is in the
    // same package.
    instance.mOrderAdapter = mOrderAdapter;
  }
}
