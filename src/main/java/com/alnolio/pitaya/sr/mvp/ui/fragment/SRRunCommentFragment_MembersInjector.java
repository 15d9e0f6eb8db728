/*
 * Injects an SRRunCommentFragment. Each injectMembers call takes a presenter and an
 * SRRunCommentAdapter from the providers given at construction, passes the presenter to the
 * base-fragment injector and stores the adapter in the fragment's mAdapter field. Both must be in
 * place before initData runs, because that method hands mAdapter to the recycler view and calls
 * the presenter at once.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.sr.mvp.adapter.SRRunCommentAdapter;
import com.alnolio.pitaya.sr.mvp.presenter.SRRunCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRRunCommentFragment_MembersInjector implements MembersInjector<SRRunCommentFragment> {
  private final Provider<SRRunCommentPresenter> mPresenterProvider;

  private final Provider<SRRunCommentAdapter> mAdapterProvider;

  public SRRunCommentFragment_MembersInjector(
      Provider<SRRunCommentPresenter> mPresenterProvider,
      Provider<SRRunCommentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SRRunCommentFragment> create(
      Provider<SRRunCommentPresenter> mPresenterProvider,
      Provider<SRRunCommentAdapter> mAdapterProvider) {
    return new SRRunCommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SRRunCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SRRunCommentFragment instance, SRRunCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
