/*
 * Fills the activity's injected fields from providers: the presenter goes through the base
 * activity's injector, and the adapter and load-more view are set directly. Each injectMembers
 * call takes a get() from every provider, and whether that returns a shared instance depends on
 * the bindings behind them.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.CourseListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCourseListActivity_MembersInjector implements MembersInjector<AllCourseListActivity> {
  private final Provider<CourseListPresenter> mPresenterProvider;

  private final Provider<CourseListAdapter> mCourseAdapterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public AllCourseListActivity_MembersInjector(Provider<CourseListPresenter> mPresenterProvider,
      Provider<CourseListAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<AllCourseListActivity> create(
      Provider<CourseListPresenter> mPresenterProvider,
      Provider<CourseListAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    return new AllCourseListActivity_MembersInjector(mPresenterProvider, mCourseAdapterProvider, mCustomLoadMoreViewProvider);
  }

  /**
   * Runs when the component's inject(this) is called in setupActivityComponent, which must happen
   * before initData, because setupRecyclerView uses both the adapter and the load-more view.
   */
  @Override
  public void injectMembers(AllCourseListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Writes the activity's package-private fields directly, so those fields can't be made private
   * without breaking this assignment.
   */
  public static void injectMCourseAdapter(AllCourseListActivity instance,
      CourseListAdapter mCourseAdapter) {
    instance.mCourseAdapter = mCourseAdapter;
  }

  public static void injectMCustomLoadMoreView(AllCourseListActivity instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
