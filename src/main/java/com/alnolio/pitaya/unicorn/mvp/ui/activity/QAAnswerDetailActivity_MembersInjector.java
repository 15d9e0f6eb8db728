/*
 * Dagger members injector for QAAnswerDetailActivity. It keeps one Provider per injected member.
 * injectMembers sets the presenter through the base-activity injector, then sets the adapter and
 * the image loader. Each call takes a new get() from every provider, so whether instances are
 * shared depends on how the providers are scoped. The static inject methods assign the fields
 * directly, which needs them to be visible within this package.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAAnswerDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAAnswerListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link QAAnswerDetailActivity}.
 *
 */
public final class QAAnswerDetailActivity_MembersInjector implements MembersInjector<QAAnswerDetailActivity> {
  private final Provider<QAAnswerDetailPresenter> mPresenterProvider;

  private final Provider<QAAnswerListAdapter> mAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public QAAnswerDetailActivity_MembersInjector(
      Provider<QAAnswerDetailPresenter> mPresenterProvider,
      Provider<QAAnswerListAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<QAAnswerDetailActivity> create(
      Provider<QAAnswerDetailPresenter> mPresenterProvider,
      Provider<QAAnswerListAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QAAnswerDetailActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(QAAnswerDetailActivity instance) {
    // The presenter is set through the base activity's injector because that field is declared on
    // the base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMAdapter(QAAnswerDetailActivity instance, QAAnswerListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMImageLoader(QAAnswerDetailActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
