/*
 * Fills StudyHistoryActivity's injected fields from three providers: the presenter, the
 * clock-history adapter and the white load-more view. injectMembers takes one instance from each
 * provider per call and assigns it. The presenter goes through the base activity's injector, and
 * the other two go through the static setters here, which write the package-visible fields
 * directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.StudyHistoryPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClockHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyHistoryActivity_MembersInjector implements MembersInjector<StudyHistoryActivity> {
  private final Provider<StudyHistoryPresenter> mPresenterProvider;

  private final Provider<ClockHistoryAdapter> mCourseAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public StudyHistoryActivity_MembersInjector(
      Provider<StudyHistoryPresenter> mPresenterProvider,
      Provider<ClockHistoryAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; the injector keeps the providers
   * and calls them again on each injectMembers.
   */
  public static MembersInjector<StudyHistoryActivity> create(
      Provider<StudyHistoryPresenter> mPresenterProvider,
      Provider<ClockHistoryAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new StudyHistoryActivity_MembersInjector(
        mPresenterProvider,
        mCourseAdapterProvider,
        mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(StudyHistoryActivity instance) {
    // Each provider's get() runs once per injection; whether instances are shared between
    // injections is up to that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMCourseAdapter(
      StudyHistoryActivity instance, ClockHistoryAdapter mCourseAdapter) {
    // Writes the package-visible field directly.
    instance.mCourseAdapter = mCourseAdapter;
  }

  public static void injectMCustomLoadMoreView(
      StudyHistoryActivity instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
