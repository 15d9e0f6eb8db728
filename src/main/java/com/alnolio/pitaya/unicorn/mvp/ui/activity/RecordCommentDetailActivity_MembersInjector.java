/*
 * Supplies the comment detail activity's injected members from two providers. The presenter is set
 * through the base activity's injector, and the reply adapter is written straight into the
 * package-visible mAdapter field. Each injectMembers call asks both providers again, so their
 * scoping decides whether instances are shared. create is a static factory that does the same as
 * the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentDetailAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCommentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordCommentDetailActivity_MembersInjector implements MembersInjector<RecordCommentDetailActivity> {
  private final Provider<RecordCommentDetailPresenter> mPresenterProvider;

  private final Provider<RecordCommentDetailAdapter> mAdapterProvider;

  public RecordCommentDetailActivity_MembersInjector(
      Provider<RecordCommentDetailPresenter> mPresenterProvider,
      Provider<RecordCommentDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecordCommentDetailActivity> create(
      Provider<RecordCommentDetailPresenter> mPresenterProvider,
      Provider<RecordCommentDetailAdapter> mAdapterProvider) {
    return new RecordCommentDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordCommentDetailActivity instance) {
    // The presenter is assigned before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on an instance without holding an injector.
   */
  public static void injectMAdapter(RecordCommentDetailActivity instance,
      RecordCommentDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
