/*
 * Fills a DailyFragment's injected fields from three providers held since construction.
 * injectMembers hands the presenter to the base fragment's injector, then sets the adapter and the
 * load-more view with the two static helpers. Each call takes a value from every provider, so
 * whether instances are shared depends on how those providers are built.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Built either by the constructor or by create(); both keep the same three providers.
 */
public final class DailyFragment_MembersInjector implements MembersInjector<DailyFragment> {
  private final Provider<DailyKnowledgePresenter> mPresenterProvider;

  private final Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider;

  private final Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider;

  public DailyFragment_MembersInjector(
      Provider<DailyKnowledgePresenter> mPresenterProvider,
      Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDailyKnowledgeAdapterProvider = mDailyKnowledgeAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<DailyFragment> create(
      Provider<DailyKnowledgePresenter> mPresenterProvider,
      Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    return new DailyFragment_MembersInjector(
        mPresenterProvider, mDailyKnowledgeAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(DailyFragment instance) {
    // The presenter goes in first, then the adapter and the load-more view.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDailyKnowledgeAdapter(instance, mDailyKnowledgeAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMDailyKnowledgeAdapter(
      DailyFragment instance, DailyKnowledgeAdapter mDailyKnowledgeAdapter) {
    // Writes the fragment's package-private field directly, which only works because this class
    // shares the fragment's package.
    instance.mDailyKnowledgeAdapter = mDailyKnowledgeAdapter;
  }

  public static void injectMCustomLoadMoreView(
      DailyFragment instance, CustomFALoadMoreView mCustomLoadMoreView) {
    // Same direct field write for the load-more footer view.
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
