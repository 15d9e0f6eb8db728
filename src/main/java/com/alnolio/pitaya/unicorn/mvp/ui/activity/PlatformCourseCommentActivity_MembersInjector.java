/*
 * Dagger member injector for the comment activity: it keeps the presenter provider given at
 * creation. On each injectMembers call it asks that provider for a presenter and hands it to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCourseCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCourseCommentActivity_MembersInjector
    implements MembersInjector<PlatformCourseCommentActivity> {
  private final Provider<PlatformCourseCommentPresenter> mPresenterProvider;

  public PlatformCourseCommentActivity_MembersInjector(
      Provider<PlatformCourseCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlatformCourseCommentActivity> create(
      Provider<PlatformCourseCommentPresenter> mPresenterProvider) {
    return new PlatformCourseCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlatformCourseCommentActivity instance) {
    // Whether this yields a fresh or shared presenter depends on how the provider is scoped, not
    // on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
