/*
 * Fills a DraftCourseFragment's injected fields from three providers held since construction.
 * injectMembers hands the presenter to the base fragment's injector, then sets the draft adapter
 * and the load-more view with the static helpers. Each call pulls a value from every provider, so
 * sharing across fragments depends on how those providers are built.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.DraftCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DraftAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Built either by the constructor or by create(); both keep the same three providers.
 */
public final class DraftCourseFragment_MembersInjector implements MembersInjector<DraftCourseFragment> {
  private final Provider<DraftCoursePresenter> mPresenterProvider;

  private final Provider<DraftAdapter> mOrderAdapterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public DraftCourseFragment_MembersInjector(
      Provider<DraftCoursePresenter> mPresenterProvider,
      Provider<DraftAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<DraftCourseFragment> create(
      Provider<DraftCoursePresenter> mPresenterProvider,
      Provider<DraftAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    return new DraftCourseFragment_MembersInjector(
        mPresenterProvider, mOrderAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(DraftCourseFragment instance) {
    // The presenter goes in first, then the adapter and the footer view.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMOrderAdapter(
      DraftCourseFragment instance, DraftAdapter mOrderAdapter) {
    // Writes the fragment's package-private field directly, so this class must stay in the
    // fragment's package.
    instance.mOrderAdapter = mOrderAdapter;
  }

  public static void injectMCustomLoadMoreView(
      DraftCourseFragment instance, CustomLoadMoreView mCustomLoadMoreView) {
    // Same direct field write for the load-more footer view.
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
