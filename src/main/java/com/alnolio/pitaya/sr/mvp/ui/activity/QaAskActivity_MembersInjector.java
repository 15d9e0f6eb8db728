/*
 * Injects a QaAskActivity's presenter, three adapters and image loader, each from its own Dagger
 * provider. create and the constructor only store the providers, and nothing is resolved until
 * injectMembers. That method calls get() once per provider in a fixed order: presenter, teacher
 * list adapter, question category adapter, image adapter, then image loader. The presenter goes
 * through the base activity's injector because that field lives on the base class. The other four
 * fields are set by static helpers that can also be called alone.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherGiftListAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.QaAskImgAdapter;
import com.alnolio.pitaya.sr.mvp.presenter.QaAskPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QuestionCategoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaAskActivity_MembersInjector implements MembersInjector<QaAskActivity> {
  private final Provider<QaAskPresenter> mPresenterProvider;

  /**
   * Supplies a TeacherGiftListAdapter to the field mTeacherListAdapter; the field and provider
   * names differ from the type name, so match them by type when changing the component.
   */
  private final Provider<TeacherGiftListAdapter> mTeacherListAdapterProvider;

  private final Provider<QuestionCategoryAdapter> mQuestionCategoryAdapterProvider;

  private final Provider<QaAskImgAdapter> mQaAskImgAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public QaAskActivity_MembersInjector(
      Provider<QaAskPresenter> mPresenterProvider,
      Provider<TeacherGiftListAdapter> mTeacherListAdapterProvider,
      Provider<QuestionCategoryAdapter> mQuestionCategoryAdapterProvider,
      Provider<QaAskImgAdapter> mQaAskImgAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTeacherListAdapterProvider = mTeacherListAdapterProvider;
    this.mQuestionCategoryAdapterProvider = mQuestionCategoryAdapterProvider;
    this.mQaAskImgAdapterProvider = mQaAskImgAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<QaAskActivity> create(
      Provider<QaAskPresenter> mPresenterProvider,
      Provider<TeacherGiftListAdapter> mTeacherListAdapterProvider,
      Provider<QuestionCategoryAdapter> mQuestionCategoryAdapterProvider,
      Provider<QaAskImgAdapter> mQaAskImgAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QaAskActivity_MembersInjector(mPresenterProvider, mTeacherListAdapterProvider, mQuestionCategoryAdapterProvider, mQaAskImgAdapterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QaAskActivity instance) {
    // Each get() returns whatever the component binding yields, which is a fresh instance for an
    // unscoped binding and the shared one for a scoped binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTeacherListAdapter(instance, mTeacherListAdapterProvider.get());
    injectMQuestionCategoryAdapter(instance, mQuestionCategoryAdapterProvider.get());
    injectMQaAskImgAdapter(instance, mQaAskImgAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so mTeacherListAdapter and the other injected fields must stay
   * non-private and reachable from this package.
   */
  public static void injectMTeacherListAdapter(QaAskActivity instance,
      TeacherGiftListAdapter mTeacherListAdapter) {
    instance.mTeacherListAdapter = mTeacherListAdapter;
  }

  public static void injectMQuestionCategoryAdapter(QaAskActivity instance,
      QuestionCategoryAdapter mQuestionCategoryAdapter) {
    instance.mQuestionCategoryAdapter = mQuestionCategoryAdapter;
  }

  public static void injectMQaAskImgAdapter(QaAskActivity instance,
      QaAskImgAdapter mQaAskImgAdapter) {
    instance.mQaAskImgAdapter = mQaAskImgAdapter;
  }

  public static void injectMImageLoader(QaAskActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
