/*
 * Puts the presenter and the reply adapter into a PlatformCommentDetailActivity from two Dagger
 * providers. injectMembers calls get() on each provider, setting mPresenter through the base
 * activity's injector and mAdapter by direct field assignment. That assignment needs mAdapter to
 * stay non-private in the same package.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentDetailAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCommentDetailActivity_MembersInjector implements MembersInjector<PlatformCommentDetailActivity> {
  private final Provider<PlatformCommentDetailPresenter> mPresenterProvider;

  private final Provider<PlatformCommentDetailAdapter> mAdapterProvider;

  public PlatformCommentDetailActivity_MembersInjector(
      Provider<PlatformCommentDetailPresenter> mPresenterProvider,
      Provider<PlatformCommentDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PlatformCommentDetailActivity> create(
      Provider<PlatformCommentDetailPresenter> mPresenterProvider,
      Provider<PlatformCommentDetailAdapter> mAdapterProvider) {
    return new PlatformCommentDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PlatformCommentDetailActivity instance) {
    // The presenter is set before the adapter. The component's inject, called from
    // setupActivityComponent, reaches this method.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(
      PlatformCommentDetailActivity instance, PlatformCommentDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
