/*
 * Fills a PublishedMicroCourseFragment's injected fields from three providers: the presenter, the
 * list adapter and the load-more view. injectMembers calls get() on each provider every time it
 * runs, so whether instances are shared depends on how the providers are scoped. The presenter
 * goes through the base fragment's injector, and the other two fields are set here directly.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.PublishedMicroCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.PublishedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishedMicroCourseFragment_MembersInjector implements MembersInjector<PublishedMicroCourseFragment> {
  private final Provider<PublishedMicroCoursePresenter> mPresenterProvider;

  private final Provider<PublishedAdapter> mOrderAdapterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public PublishedMicroCourseFragment_MembersInjector(
      Provider<PublishedMicroCoursePresenter> mPresenterProvider,
      Provider<PublishedAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<PublishedMicroCourseFragment> create(
      Provider<PublishedMicroCoursePresenter> mPresenterProvider,
      Provider<PublishedAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    return new PublishedMicroCourseFragment_MembersInjector(
        mPresenterProvider, mOrderAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(PublishedMicroCourseFragment instance) {
    // The presenter field belongs to the base fragment, so the base injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Static so the fragment's adapter field can be set with any adapter, without needing a
   * provider.
   */
  public static void injectMOrderAdapter(
      PublishedMicroCourseFragment instance, PublishedAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }

  public static void injectMCustomLoadMoreView(
      PublishedMicroCourseFragment instance, CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
