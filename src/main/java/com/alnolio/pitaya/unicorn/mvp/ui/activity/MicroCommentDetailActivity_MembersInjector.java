/*
 * Fills the activity's presenter and adapter fields from two Dagger providers: injectMembers sets
 * the presenter through the base activity's injector, then the adapter. Each call asks both
 * providers again, so whether instances are shared depends on how they are scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.MicroSecondCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCommentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCommentDetailActivity_MembersInjector implements MembersInjector<MicroCommentDetailActivity> {
  private final Provider<MicroCommentDetailPresenter> mPresenterProvider;

  private final Provider<MicroSecondCommentAdapter> mAdapterProvider;

  public MicroCommentDetailActivity_MembersInjector(
      Provider<MicroCommentDetailPresenter> mPresenterProvider,
      Provider<MicroSecondCommentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MicroCommentDetailActivity> create(
      Provider<MicroCommentDetailPresenter> mPresenterProvider,
      Provider<MicroSecondCommentAdapter> mAdapterProvider) {
    return new MicroCommentDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MicroCommentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so mAdapter in the activity cannot be made private.
   */
  public static void injectMAdapter(MicroCommentDetailActivity instance,
      MicroSecondCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
