/*
 * Injects a CourseQaListActivity's dependencies under dagger's MembersInjector contract. It holds
 * one Provider each for the presenter, the ImageLoader and the QATagAdapter. On each injectMembers
 * call it takes a value from every provider. It writes the presenter through the base activity's
 * injector and then sets the two activity fields.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.CourseQaPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseQaListActivity_MembersInjector implements MembersInjector<CourseQaListActivity> {
  private final Provider<CourseQaPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<QATagAdapter> mTagAdapterProvider;

  public CourseQaListActivity_MembersInjector(Provider<CourseQaPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<QATagAdapter> mTagAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mTagAdapterProvider = mTagAdapterProvider;
  }

  public static MembersInjector<CourseQaListActivity> create(
      Provider<CourseQaPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<QATagAdapter> mTagAdapterProvider) {
    return new CourseQaListActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider, mTagAdapterProvider);
  }

  @Override
  public void injectMembers(CourseQaListActivity instance) {
    // The presenter is set first through BaseActivity_MembersInjector, because mPresenter belongs
    // to the base activity rather than to this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMTagAdapter(instance, mTagAdapterProvider.get());
  }

  /**
   * These static setters assign the fields directly, so mImageLoader and mTagAdapter must stay
   * visible to this package. They have to be set before initData, because the list adapter uses
   * them when binding rows.
   */
  public static void injectMImageLoader(CourseQaListActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMTagAdapter(CourseQaListActivity instance, QATagAdapter mTagAdapter) {
    instance.mTagAdapter = mTagAdapter;
  }
}
