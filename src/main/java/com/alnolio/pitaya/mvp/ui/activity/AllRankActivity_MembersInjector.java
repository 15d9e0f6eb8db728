/*
 * Fills the rank activity's injected fields from three providers: the presenter, the adapter and
 * the load-more view, in that order. injectMembers calls get() once per provider. The presenter is
 * assigned through the base activity's injector, and the other two are set directly by static
 * helpers. create builds the same object as the constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.AllRankPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AllRankAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllRankActivity_MembersInjector implements MembersInjector<AllRankActivity> {
  private final Provider<AllRankPresenter> mPresenterProvider;

  private final Provider<AllRankAdapter> mAdapterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public AllRankActivity_MembersInjector(Provider<AllRankPresenter> mPresenterProvider,
      Provider<AllRankAdapter> mAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<AllRankActivity> create(
      Provider<AllRankPresenter> mPresenterProvider,
      Provider<AllRankAdapter> mAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    return new AllRankActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(AllRankActivity instance) {
    // The presenter field belongs to the base activity, so its injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Assigns the adapter field directly, without going through a provider.
   */
  public static void injectMAdapter(AllRankActivity instance, AllRankAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Assigns the load-more view field directly, without going through a provider.
   */
  public static void injectMCustomLoadMoreView(AllRankActivity instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
