/*
 * Supplies TodayLiveActivity with its presenter and its list adapter, each from its own Provider.
 * The presenter goes through the base activity's injector and the adapter goes into the activity's
 * mAdapter field. Injection must happen before initData, because the activity sets up its list
 * with the adapter there.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.TodayLivePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TodayLiveAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayLiveActivity_MembersInjector implements MembersInjector<TodayLiveActivity> {
  private final Provider<TodayLivePresenter> mPresenterProvider;

  private final Provider<TodayLiveAdapter> mAdapterProvider;

  public TodayLiveActivity_MembersInjector(Provider<TodayLivePresenter> mPresenterProvider,
      Provider<TodayLiveAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TodayLiveActivity> create(
      Provider<TodayLivePresenter> mPresenterProvider,
      Provider<TodayLiveAdapter> mAdapterProvider) {
    return new TodayLiveActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TodayLiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is injected before the adapter, and each provider is asked once per
    // injectMembers call.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static so that other injection code can set just the adapter; it assigns the
   * package-visible field directly.
   */
  public static void injectMAdapter(TodayLiveActivity instance, TodayLiveAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
