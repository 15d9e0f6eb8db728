/*
 * Fills the three injected fields of PayWaitFragment from Dagger providers: the presenter, the
 * order adapter and the load-more view. injectMembers takes one value from each provider per call.
 * The static setters write the fields directly, which works because they are package-private and
 * this class shares the fragment's package.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.PayWaitPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.PayWaitAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWaitFragment_MembersInjector implements MembersInjector<PayWaitFragment> {
  private final Provider<PayWaitPresenter> mPresenterProvider;

  private final Provider<PayWaitAdapter> mOrderAdapterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public PayWaitFragment_MembersInjector(
      Provider<PayWaitPresenter> mPresenterProvider,
      Provider<PayWaitAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  /**
   * Static factory that builds the injector from the same three providers the constructor takes.
   */
  public static MembersInjector<PayWaitFragment> create(
      Provider<PayWaitPresenter> mPresenterProvider,
      Provider<PayWaitAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    return new PayWaitFragment_MembersInjector(
        mPresenterProvider, mOrderAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(PayWaitFragment instance) {
    // mPresenter is inherited by PayWaitFragment rather than declared in it, so the base injector
    // assigns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMOrderAdapter(PayWaitFragment instance,
      PayWaitAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }

  public static void injectMCustomLoadMoreView(PayWaitFragment instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
