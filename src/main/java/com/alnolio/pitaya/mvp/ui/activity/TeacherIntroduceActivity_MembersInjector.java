/*
 * Dagger members injector that fills the presenter, load-more view and course adapter fields of
 * TeacherIntroduceActivity from three providers. injectMembers calls get on each provider once per
 * call. The presenter is assigned through the base activity's injector, and the other two fields
 * through static helpers that write the package-visible fields directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherCourseListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherIntroduceActivity_MembersInjector implements MembersInjector<TeacherIntroduceActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches whatever each
   * provider supplies at that time.
   */
  private final Provider<TeacherIntroducePresenter> mPresenterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<TeacherCourseListAdapter> mCourseListAdapterProvider;

  public TeacherIntroduceActivity_MembersInjector(
      Provider<TeacherIntroducePresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<TeacherCourseListAdapter> mCourseListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mCourseListAdapterProvider = mCourseListAdapterProvider;
  }

  public static MembersInjector<TeacherIntroduceActivity> create(
      Provider<TeacherIntroducePresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<TeacherCourseListAdapter> mCourseListAdapterProvider) {
    return new TeacherIntroduceActivity_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider, mCourseListAdapterProvider);
  }

  @Override
  public void injectMembers(TeacherIntroduceActivity instance) {
    // The presenter field is declared on the base activity, so it is set through that class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMCourseListAdapter(instance, mCourseListAdapterProvider.get());
  }

  /**
   * The static helpers let a component inject one field without building this injector.
   */
  public static void injectMCustomLoadMoreView(TeacherIntroduceActivity instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMCourseListAdapter(TeacherIntroduceActivity instance,
      TeacherCourseListAdapter mCourseListAdapter) {
    instance.mCourseListAdapter = mCourseListAdapter;
  }
}
