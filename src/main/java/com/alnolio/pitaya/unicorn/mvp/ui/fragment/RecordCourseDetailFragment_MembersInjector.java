/*
 * Supplies a RecordCourseDetailFragment with its dependencies. injectMembers asks each Provider
 * for an instance, writes the presenter through the shared base-fragment injector, and writes the
 * recommendation adapter straight into the fragment's package-visible field. Whether each get()
 * returns a new or a shared object is decided by the component that built the providers.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.RecommandCourseAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordCourseDetailFragment_MembersInjector implements MembersInjector<RecordCourseDetailFragment> {
  private final Provider<RecordCourseDetailPresenter> mPresenterProvider;

  private final Provider<RecommandCourseAdapter> mCourseAdapterProvider;

  public RecordCourseDetailFragment_MembersInjector(
      Provider<RecordCourseDetailPresenter> mPresenterProvider,
      Provider<RecommandCourseAdapter> mCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
  }

  public static MembersInjector<RecordCourseDetailFragment> create(
      Provider<RecordCourseDetailPresenter> mPresenterProvider,
      Provider<RecommandCourseAdapter> mCourseAdapterProvider) {
    return new RecordCourseDetailFragment_MembersInjector(
        mPresenterProvider, mCourseAdapterProvider);
  }

  @Override
  public void injectMembers(RecordCourseDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
  }

  /**
   * Assigns directly, so the fragment's mCourseAdapter field must stay non-private and in this
   * package.
   */
  public static void injectMCourseAdapter(RecordCourseDetailFragment instance,
      RecommandCourseAdapter mCourseAdapter) {
    instance.mCourseAdapter = mCourseAdapter;
  }
}
