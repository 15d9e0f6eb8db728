/*
 * Fills three injected fields of a LiveListFragment from providers held since construction. The
 * presenter goes through the base fragment's injector, while the adapter and the load-more view
 * are set by this class's static helpers. Each injectMembers call asks every provider for a value
 * again, so whether instances are shared depends on how the providers are bound.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.mvp.presenter.LiveListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.PopSelectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
  private final Provider<LiveListPresenter> mPresenterProvider;

  private final Provider<PopSelectAdapter> mPopSelectAdapterProvider;

  private final Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider;

  public LiveListFragment_MembersInjector(Provider<LiveListPresenter> mPresenterProvider,
      Provider<PopSelectAdapter> mPopSelectAdapterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPopSelectAdapterProvider = mPopSelectAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the three providers in the same
   * order.
   */
  public static MembersInjector<LiveListFragment> create(
      Provider<LiveListPresenter> mPresenterProvider,
      Provider<PopSelectAdapter> mPopSelectAdapterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    return new LiveListFragment_MembersInjector(mPresenterProvider, mPopSelectAdapterProvider, mCustomLoadMoreViewProvider);
  }

  /**
   * Injection order is presenter, then adapter, then load-more view. The fragment fields are
   * assigned directly, so they must not be private.
   */
  @Override
  public void injectMembers(LiveListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPopSelectAdapter(instance, mPopSelectAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Static so a single field can be set from an existing value without going through a provider.
   */
  public static void injectMPopSelectAdapter(LiveListFragment instance, PopSelectAdapter mPopSelectAdapter) {
    instance.mPopSelectAdapter = mPopSelectAdapter;
  }

  public static void injectMCustomLoadMoreView(LiveListFragment instance,
      CustomFALoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
