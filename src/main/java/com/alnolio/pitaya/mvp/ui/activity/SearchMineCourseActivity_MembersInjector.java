/*
 * Dagger members injector that fills the activity's injected fields from four providers. create
 * builds it, and injectMembers asks each provider for a value in turn. The presenter goes through
 * the base activity's injector, while the two adapters and the load-more view are written straight
 * into the activity's package-visible fields by the static helpers below.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.SearchMineCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MineCourseSearchCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchRelativeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMineCourseActivity_MembersInjector implements MembersInjector<SearchMineCourseActivity> {
  private final Provider<SearchMineCoursePresenter> mPresenterProvider;

  private final Provider<MineCourseSearchCourseAdapter> mCourseListAdapterProvider;

  private final Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  public SearchMineCourseActivity_MembersInjector(
      Provider<SearchMineCoursePresenter> mPresenterProvider,
      Provider<MineCourseSearchCourseAdapter> mCourseListAdapterProvider,
      Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseListAdapterProvider = mCourseListAdapterProvider;
    this.mSearchRelativeAdapterProvider = mSearchRelativeAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<SearchMineCourseActivity> create(
      Provider<SearchMineCoursePresenter> mPresenterProvider,
      Provider<MineCourseSearchCourseAdapter> mCourseListAdapterProvider,
      Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    return new SearchMineCourseActivity_MembersInjector(mPresenterProvider, mCourseListAdapterProvider, mSearchRelativeAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(SearchMineCourseActivity instance) {
    // The presenter field belongs to the base activity, so its own injector sets it. The remaining
    // three fields follow.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseListAdapter(instance, mCourseListAdapterProvider.get());
    injectMSearchRelativeAdapter(instance, mSearchRelativeAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMCourseListAdapter(SearchMineCourseActivity instance,
      MineCourseSearchCourseAdapter mCourseListAdapter) {
    instance.mCourseListAdapter = mCourseListAdapter;
  }

  public static void injectMSearchRelativeAdapter(SearchMineCourseActivity instance,
      SearchRelativeAdapter mSearchRelativeAdapter) {
    instance.mSearchRelativeAdapter = mSearchRelativeAdapter;
  }

  public static void injectMCustomLoadMoreView(SearchMineCourseActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
