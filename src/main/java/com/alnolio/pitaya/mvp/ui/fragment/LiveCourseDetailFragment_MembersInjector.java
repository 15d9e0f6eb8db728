/*
 * Fills a LiveCourseDetailFragment's presenter and three adapter fields from four providers held
 * since construction. injectMembers takes one value from each provider on every call: the
 * presenter goes through the base fragment's injection, and the adapters go through the static
 * methods below, which write the fields directly. Those static methods can also be called on their
 * own to set a single field, and create is a static factory equal to the constructor.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.LiveCourseDetailFragmentPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRecommandCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.RecordReviewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseDetailFragment_MembersInjector implements MembersInjector<LiveCourseDetailFragment> {
  private final Provider<LiveCourseDetailFragmentPresenter> mPresenterProvider;

  private final Provider<LiveRecommandCourseAdapter> mCourseAdapterProvider;

  private final Provider<RecordReviewAdapter> mRecordReviewAdapterProvider;

  /**
   * This CourseCatalogAdapter provider fills the field named mSingleLessonAdapter.
   */
  private final Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider;

  public LiveCourseDetailFragment_MembersInjector(
      Provider<LiveCourseDetailFragmentPresenter> mPresenterProvider, 
      Provider<LiveRecommandCourseAdapter> mCourseAdapterProvider, 
      Provider<RecordReviewAdapter> mRecordReviewAdapterProvider, 
      Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
    this.mRecordReviewAdapterProvider = mRecordReviewAdapterProvider;
    this.mSingleLessonAdapterProvider = mSingleLessonAdapterProvider;
  }

  public static MembersInjector<LiveCourseDetailFragment> create(
      Provider<LiveCourseDetailFragmentPresenter> mPresenterProvider, 
      Provider<LiveRecommandCourseAdapter> mCourseAdapterProvider, 
      Provider<RecordReviewAdapter> mRecordReviewAdapterProvider, 
      Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider) {
    return new LiveCourseDetailFragment_MembersInjector(
        mPresenterProvider, mCourseAdapterProvider, mRecordReviewAdapterProvider, mSingleLessonAdapterProvider);
  }

  @Override
  public void injectMembers(LiveCourseDetailFragment instance) {
    // The presenter is set first, then the three adapters; whether each get returns a new or a
    // shared object is up to its provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
    injectMRecordReviewAdapter(instance, mRecordReviewAdapterProvider.get());
    injectMSingleLessonAdapter(instance, mSingleLessonAdapterProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so a null argument is stored as null.
   */
  public static void injectMCourseAdapter(
      LiveCourseDetailFragment instance, LiveRecommandCourseAdapter mCourseAdapter) {
    instance.mCourseAdapter = mCourseAdapter;
  }

  public static void injectMRecordReviewAdapter(
      LiveCourseDetailFragment instance, RecordReviewAdapter mRecordReviewAdapter) {
    instance.mRecordReviewAdapter = mRecordReviewAdapter;
  }

  public static void injectMSingleLessonAdapter(
      LiveCourseDetailFragment instance, CourseCatalogAdapter mSingleLessonAdapter) {
    instance.mSingleLessonAdapter = mSingleLessonAdapter;
  }
}
