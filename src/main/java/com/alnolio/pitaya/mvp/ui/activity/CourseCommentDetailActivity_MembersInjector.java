/*
 * Fills the injectable fields of a CourseCommentDetailActivity from three providers: the presenter
 * goes through the base-activity injector, and the load-more view and list adapter go through the
 * two static setters below. Each injectMembers call asks every provider again, so whether
 * activities share these objects depends on how the providers are scoped.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.CourseCommentDetailPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentDetailActivity_MembersInjector implements MembersInjector<CourseCommentDetailActivity> {
  private final Provider<CourseCommentDetailPresenter> mPresenterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<DetailAdapter> mAdapterProvider;

  public CourseCommentDetailActivity_MembersInjector(
      Provider<CourseCommentDetailPresenter> mPresenterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<DetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CourseCommentDetailActivity> create(
      Provider<CourseCommentDetailPresenter> mPresenterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<DetailAdapter> mAdapterProvider) {
    return new CourseCommentDetailActivity_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CourseCommentDetailActivity instance) {
    // The presenter is set first, through the base activity's injector. The other two fields are
    // assigned directly, which works only because they are not private and this class is in the
    // activity's package.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector. It is a plain
   * assignment with no null check.
   */
  public static void injectMCustomLoadMoreView(CourseCommentDetailActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMAdapter(CourseCommentDetailActivity instance, DetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
