/*
 * Fills a NewsChildFragment's injected fields from three providers: the presenter goes through the
 * base fragment's injector, then the news adapter and the load-more view are set directly. Each
 * injectMembers call asks every provider for a value once, and whether that gives a new or a
 * shared instance depends on how the provider is scoped.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.NewsChildPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.NewsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsChildFragment_MembersInjector implements MembersInjector<NewsChildFragment> {
  private final Provider<NewsChildPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> mNewsAdapterProvider;

  private final Provider<CustomLoadMoreView> mLoadMoreViewProvider;

  public NewsChildFragment_MembersInjector(
      Provider<NewsChildPresenter> mPresenterProvider,
      Provider<NewsAdapter> mNewsAdapterProvider,
      Provider<CustomLoadMoreView> mLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNewsAdapterProvider = mNewsAdapterProvider;
    this.mLoadMoreViewProvider = mLoadMoreViewProvider;
  }

  public static MembersInjector<NewsChildFragment> create(
      Provider<NewsChildPresenter> mPresenterProvider,
      Provider<NewsAdapter> mNewsAdapterProvider,
      Provider<CustomLoadMoreView> mLoadMoreViewProvider) {
    return new NewsChildFragment_MembersInjector(mPresenterProvider, mNewsAdapterProvider, mLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(NewsChildFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through the base class's
    // static helper rather than here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMNewsAdapter(instance, mNewsAdapterProvider.get());
    injectMLoadMoreView(instance, mLoadMoreViewProvider.get());
  }

  /**
   * These static setters write the fragment's package-visible fields, which is why this class sits
   * in the same package as the fragment.
   */
  public static void injectMNewsAdapter(NewsChildFragment instance, NewsAdapter mNewsAdapter) {
    instance.mNewsAdapter = mNewsAdapter;
  }

  public static void injectMLoadMoreView(NewsChildFragment instance,
      CustomLoadMoreView mLoadMoreView) {
    instance.mLoadMoreView = mLoadMoreView;
  }
}
