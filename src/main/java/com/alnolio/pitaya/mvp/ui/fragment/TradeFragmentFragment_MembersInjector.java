/*
 * Fills a TradeFragmentFragment's injected members. injectMembers takes a presenter and a
 * load-more view from its two providers, sets the presenter through the base fragment's injector,
 * and then sets the load-more view through injectMCustomLoadMoreView.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.mvp.presenter.TradeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeFragmentFragment_MembersInjector
    implements MembersInjector<TradeFragmentFragment> {
  private final Provider<TradeFragmentPresenter> mPresenterProvider;

  private final Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider;

  public TradeFragmentFragment_MembersInjector(
      Provider<TradeFragmentPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  /**
   * Static factory, equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TradeFragmentFragment> create(
      Provider<TradeFragmentPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    return new TradeFragmentFragment_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(TradeFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each call asks the provider anew, so whether fragments share one footer view depends on that
    // provider's scoping.
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Writes the package-private field directly, so it also works when a view is already at hand and
   * no provider is involved.
   */
  public static void injectMCustomLoadMoreView(TradeFragmentFragment instance,
      CustomFALoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
