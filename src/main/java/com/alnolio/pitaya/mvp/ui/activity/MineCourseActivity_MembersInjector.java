/*
 * Fills a MineCourseActivity's injected members from three providers. The presenter goes through
 * the base activity's injector, while the course adapter and load-more view are assigned directly
 * to the activity's package-visible fields. create and the constructor only store the providers,
 * and each injectMembers call asks every provider for a value.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.MineCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCourseActivity_MembersInjector implements MembersInjector<MineCourseActivity> {
  private final Provider<MineCoursePresenter> mPresenterProvider;

  private final Provider<MyCourseAdapter> mCourseAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public MineCourseActivity_MembersInjector(
      Provider<MineCoursePresenter> mPresenterProvider,
      Provider<MyCourseAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<MineCourseActivity> create(
      Provider<MineCoursePresenter> mPresenterProvider,
      Provider<MyCourseAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new MineCourseActivity_MembersInjector(
        mPresenterProvider, mCourseAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(MineCourseActivity instance) {
    // The presenter is set first, then the two fields declared on the activity itself. Each get()
    // may return a new or a shared instance, depending on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * These static setters let a caller fill the fields without a provider. Each assigns the value
   * exactly as given, null included.
   */
  public static void injectMCourseAdapter(
      MineCourseActivity instance, MyCourseAdapter mCourseAdapter) {
    instance.mCourseAdapter = mCourseAdapter;
  }

  public static void injectMCustomLoadMoreView(
      MineCourseActivity instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
