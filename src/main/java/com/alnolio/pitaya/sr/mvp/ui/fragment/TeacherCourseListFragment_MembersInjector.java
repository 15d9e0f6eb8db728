/*
 * Fills a TeacherCourseListFragment's injected fields from providers. injectMembers first sets the
 * presenter through the base fragment's injector, then sets the course list adapter. Each call
 * asks its provider for a value, so whether the fragment gets a shared or a fresh instance depends
 * on how those providers are bound.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherCourseListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherCourseListFragment_MembersInjector implements MembersInjector<TeacherCourseListFragment> {
  private final Provider<TeacherIntroducePresenter> mPresenterProvider;

  private final Provider<TeacherCourseListAdapter> mCourseListAdapterProvider;

  public TeacherCourseListFragment_MembersInjector(
      Provider<TeacherIntroducePresenter> mPresenterProvider,
      Provider<TeacherCourseListAdapter> mCourseListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseListAdapterProvider = mCourseListAdapterProvider;
  }

  public static MembersInjector<TeacherCourseListFragment> create(
      Provider<TeacherIntroducePresenter> mPresenterProvider,
      Provider<TeacherCourseListAdapter> mCourseListAdapterProvider) {
    return new TeacherCourseListFragment_MembersInjector(mPresenterProvider, mCourseListAdapterProvider);
  }

  @Override
  public void injectMembers(TeacherCourseListFragment instance) {
    // The presenter field is declared on the base fragment, so the base class's injector method
    // assigns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseListAdapter(instance, mCourseListAdapterProvider.get());
  }

  /**
   * Assigns the fragment's package-visible field directly, which is why that field cannot be
   * private.
   */
  public static void injectMCourseListAdapter(
      TeacherCourseListFragment instance, TeacherCourseListAdapter mCourseListAdapter) {
    instance.mCourseListAdapter = mCourseListAdapter;
  }
}
