/*
 * Supplies a ClassDetailActivity with its presenter, adapters, image loader and IWXAPI by holding
 * one Dagger Provider per dependency type and copying a fresh get() result into each matching
 * activity field. The caller builds the injector through create or the constructor, then calls
 * injectMembers once per activity instance. The presenter goes through the shared
 * BaseActivity_MembersInjector helper, while every other field is set by a public static setter
 * here. Those setters can also be called alone to fill a single field, for example in a test.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.presenter.CoopPresenter;
import com.alnolio.pitaya.sr.mvp.adapter.PreviewTestAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseFinishAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.OfflineProgressAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailActivity_MembersInjector implements MembersInjector<ClassDetailActivity> {
  private final Provider<CoopPresenter> mPresenterProvider;

  /**
   * One PreviewTestAdapter provider serves four activity fields: test, vote, homework and
   * question.
   */
  private final Provider<PreviewTestAdapter> mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider;

  private final Provider<OfflineProgressAdapter> mStudyRemindAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  private final Provider<CourseFinishAdapter> mCourseFinishAdapterProvider;

  /**
   * Stores the six providers without calling them, so no dependency is built until injectMembers
   * runs.
   */
  public ClassDetailActivity_MembersInjector(
      Provider<CoopPresenter> mPresenterProvider,
      Provider<PreviewTestAdapter> mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider,
      Provider<OfflineProgressAdapter> mStudyRemindAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<IWXAPI> mIWXAPIProvider,
      Provider<CourseFinishAdapter> mCourseFinishAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider =
        mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider;
    this.mStudyRemindAdapterProvider = mStudyRemindAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
    this.mCourseFinishAdapterProvider = mCourseFinishAdapterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<ClassDetailActivity> create(
      Provider<CoopPresenter> mPresenterProvider,
      Provider<PreviewTestAdapter> mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider,
      Provider<OfflineProgressAdapter> mStudyRemindAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<IWXAPI> mIWXAPIProvider,
      Provider<CourseFinishAdapter> mCourseFinishAdapterProvider) {
    return new ClassDetailActivity_MembersInjector(
        mPresenterProvider,
        mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider,
        mStudyRemindAdapterProvider,
        mImageLoaderProvider,
        mIWXAPIProvider,
        mCourseFinishAdapterProvider);
  }

  /**
   * Every field is written directly on the instance, so ClassDetailActivity must keep these fields
   * non-private and visible in this package. Calling this again on the same activity overwrites
   * each field with a new get() result.
   */
  @Override
  public void injectMembers(ClassDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get() is called once for each of the four PreviewTestAdapter fields. Whether they end up
    // sharing one adapter or holding four separate ones therefore depends on how the provider's
    // binding is scoped, not on this method.
    injectMTestAdapter(
        instance,
        mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider.get());
    injectMVoteAdapter(
        instance,
        mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider.get());
    injectMHomeWorkAdapter(
        instance,
        mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider.get());
    injectMQuestionAdapter(
        instance,
        mHomeWorkAdapterAndMQuestionAdapterAndMTestAdapterAndMVoteAdapterProvider.get());
    injectMStudyRemindAdapter(instance, mStudyRemindAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
    injectMCourseFinishAdapter(instance, mCourseFinishAdapterProvider.get());
  }

  /**
   * Each static setter is a plain field assignment. It performs no null check, so passing null
   * simply clears the field.
   */
  public static void injectMTestAdapter(ClassDetailActivity instance, PreviewTestAdapter mTestAdapter) {
    instance.mTestAdapter = mTestAdapter;
  }

  public static void injectMVoteAdapter(ClassDetailActivity instance, PreviewTestAdapter mVoteAdapter) {
    instance.mVoteAdapter = mVoteAdapter;
  }

  public static void injectMHomeWorkAdapter(ClassDetailActivity instance,
      PreviewTestAdapter mHomeWorkAdapter) {
    instance.mHomeWorkAdapter = mHomeWorkAdapter;
  }

  public static void injectMQuestionAdapter(ClassDetailActivity instance,
      PreviewTestAdapter mQuestionAdapter) {
    instance.mQuestionAdapter = mQuestionAdapter;
  }

  public static void injectMStudyRemindAdapter(ClassDetailActivity instance,
      OfflineProgressAdapter mStudyRemindAdapter) {
    instance.mStudyRemindAdapter = mStudyRemindAdapter;
  }

  public static void injectMImageLoader(ClassDetailActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMIWXAPI(ClassDetailActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }

  public static void injectMCourseFinishAdapter(ClassDetailActivity instance,
      CourseFinishAdapter mCourseFinishAdapter) {
    instance.mCourseFinishAdapter = mCourseFinishAdapter;
  }
}
