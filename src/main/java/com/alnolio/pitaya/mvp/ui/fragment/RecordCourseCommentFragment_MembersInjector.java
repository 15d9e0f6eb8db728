/*
 * Fills the fragment's injected fields from three providers: the presenter, the comment adapter
 * and the image loader. injectMembers gets one value from each provider per call; the presenter
 * goes through the base fragment's injector and the other two through the static helpers here. The
 * helpers write the fields directly, so those fields must not be private. create and the
 * constructor only store the providers; nothing is resolved until injectMembers runs.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecordCourseCommentFragment_MembersInjector implements MembersInjector<RecordCourseCommentFragment> {
  private final Provider<RecordCourseCommentPresenter> mPresenterProvider;

  private final Provider<RecordCommentAdapter> mAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public RecordCourseCommentFragment_MembersInjector(
      Provider<RecordCourseCommentPresenter> mPresenterProvider,
      Provider<RecordCommentAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<RecordCourseCommentFragment> create(
      Provider<RecordCourseCommentPresenter> mPresenterProvider,
      Provider<RecordCommentAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new RecordCourseCommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(RecordCourseCommentFragment instance) {
    // Whether get() returns a shared or a new object depends on how each provider is scoped in the
    // component.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMAdapter(RecordCourseCommentFragment instance,
      RecordCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMImageLoader(RecordCourseCommentFragment instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
