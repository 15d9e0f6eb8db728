/*
 * Injects the comment-list activity's presenter and adapter from two providers. injectMembers
 * takes one instance from each provider per call. The presenter is assigned through the base
 * activity's injector, and the adapter through the static helper, which writes the package-visible
 * field directly. create is a factory that does the same as the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.MicroCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.MicroCourseCommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCourseCommentListActivity_MembersInjector implements MembersInjector<MicroCourseCommentListActivity> {
  private final Provider<MicroCourseCommentListPresenter> mPresenterProvider;

  private final Provider<MicroCommentAdapter> mMicroCommentAdapterProvider;

  public MicroCourseCommentListActivity_MembersInjector(
      Provider<MicroCourseCommentListPresenter> mPresenterProvider,
      Provider<MicroCommentAdapter> mMicroCommentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMicroCommentAdapterProvider = mMicroCommentAdapterProvider;
  }

  public static MembersInjector<MicroCourseCommentListActivity> create(
      Provider<MicroCourseCommentListPresenter> mPresenterProvider,
      Provider<MicroCommentAdapter> mMicroCommentAdapterProvider) {
    return new MicroCourseCommentListActivity_MembersInjector(mPresenterProvider, mMicroCommentAdapterProvider);
  }

  @Override
  public void injectMembers(MicroCourseCommentListActivity instance) {
    // Each provider is asked once per call; whether repeated injections share instances depends on
    // the providers passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMicroCommentAdapter(instance, mMicroCommentAdapterProvider.get());
  }

  public static void injectMMicroCommentAdapter(MicroCourseCommentListActivity instance,
      MicroCommentAdapter mMicroCommentAdapter) {
    instance.mMicroCommentAdapter = mMicroCommentAdapter;
  }
}
