/*
 * Puts the presenter and the image loader into AnswerTeacherListActivity from two providers kept
 * at construction. Each injectMembers call calls get() on both providers. It passes the presenter
 * to the base activity's injector and writes mImageLoader directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.AnswerTeacherListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerTeacherListActivity_MembersInjector implements MembersInjector<AnswerTeacherListActivity> {
  private final Provider<AnswerTeacherListPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public AnswerTeacherListActivity_MembersInjector(
      Provider<AnswerTeacherListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Only wraps the two providers; nothing is requested from them until injectMembers runs.
   */
  public static MembersInjector<AnswerTeacherListActivity> create(
      Provider<AnswerTeacherListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new AnswerTeacherListActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(AnswerTeacherListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the package-visible mImageLoader field directly, with no null check, and can be called
   * without an injector instance.
   */
  public static void injectMImageLoader(AnswerTeacherListActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
