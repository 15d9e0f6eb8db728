/*
 * Fills the three injected fields of PayFinishFragment from Dagger providers: the presenter, the
 * order adapter and the load-more view. injectMembers takes one value from each provider per call
 * and writes it into the fragment. The static setters assign the fields directly, which compiles
 * because the fields are package-private and this class shares the fragment's package.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.PayFinishPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.PayFinishAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFinishFragment_MembersInjector implements MembersInjector<PayFinishFragment> {
  private final Provider<PayFinishPresenter> mPresenterProvider;

  private final Provider<PayFinishAdapter> mOrderAdapterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public PayFinishFragment_MembersInjector(
      Provider<PayFinishPresenter> mPresenterProvider,
      Provider<PayFinishAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  /**
   * Static factory that builds the injector from the same three providers the constructor takes.
   */
  public static MembersInjector<PayFinishFragment> create(
      Provider<PayFinishPresenter> mPresenterProvider,
      Provider<PayFinishAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    return new PayFinishFragment_MembersInjector(
        mPresenterProvider, mOrderAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(PayFinishFragment instance) {
    // The presenter goes through the base injector because mPresenter is inherited by
    // PayFinishFragment rather than declared in it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMOrderAdapter(PayFinishFragment instance,
      PayFinishAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }

  public static void injectMCustomLoadMoreView(PayFinishFragment instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
