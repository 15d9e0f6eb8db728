/*
 * Fills SRQuestionDetailActivity's presenter and image adapter from two providers. injectMembers
 * takes one value from each, setting the presenter through the base activity's injector and the
 * adapter through the static injectMImageAdapter, which can also set that field alone.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.SRQuestionDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ImageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQuestionDetailActivity_MembersInjector implements MembersInjector<SRQuestionDetailActivity> {
  private final Provider<SRQuestionDetailPresenter> mPresenterProvider;

  private final Provider<ImageAdapter> mImageAdapterProvider;

  public SRQuestionDetailActivity_MembersInjector(
      Provider<SRQuestionDetailPresenter> mPresenterProvider,
      Provider<ImageAdapter> mImageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageAdapterProvider = mImageAdapterProvider;
  }

  public static MembersInjector<SRQuestionDetailActivity> create(
      Provider<SRQuestionDetailPresenter> mPresenterProvider,
      Provider<ImageAdapter> mImageAdapterProvider) {
    return new SRQuestionDetailActivity_MembersInjector(mPresenterProvider, mImageAdapterProvider);
  }

  @Override
  public void injectMembers(SRQuestionDetailActivity instance) {
    // Each injection calls get on both providers, so whether the objects are fresh or shared
    // depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageAdapter(instance, mImageAdapterProvider.get());
  }

  /**
   * Assigns with no check, so a null argument simply clears the field.
   */
  public static void injectMImageAdapter(SRQuestionDetailActivity instance,
      ImageAdapter mImageAdapter) {
    instance.mImageAdapter = mImageAdapter;
  }
}
