/*
 * Fills the activity's injected fields from three providers: the presenter, the white load-more
 * view and the adapter. injectMembers calls get() on each provider once, in that order. The
 * presenter goes through the base activity's injector, and the other two are set directly by
 * static helpers. create is a factory with the same effect as the constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.AllPraisePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AllPraiseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPraiseActivity_MembersInjector implements MembersInjector<AllPraiseActivity> {
  private final Provider<AllPraisePresenter> mPresenterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<AllPraiseAdapter> mAdapterProvider;

  public AllPraiseActivity_MembersInjector(Provider<AllPraisePresenter> mPresenterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<AllPraiseAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AllPraiseActivity> create(
      Provider<AllPraisePresenter> mPresenterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<AllPraiseAdapter> mAdapterProvider) {
    return new AllPraiseActivity_MembersInjector(
        mPresenterProvider, mCustomLoadMoreViewProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AllPraiseActivity instance) {
    // The presenter field belongs to the base activity, so its own injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the load-more view field directly, without going through a provider.
   */
  public static void injectMCustomLoadMoreView(AllPraiseActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  /**
   * Assigns the adapter field directly, without going through a provider.
   */
  public static void injectMAdapter(AllPraiseActivity instance, AllPraiseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
