/*
 * Dagger members injector for PlatformCommentFragment. On every call, injectMembers takes one
 * instance from each provider. It sets the presenter through the base fragment injector and the
 * adapter through injectMAdapter. The adapter field is assigned directly from this class, so it
 * must not be private.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCommentFragment_MembersInjector implements MembersInjector<PlatformCommentFragment> {
  private final Provider<PlatformCommentPresenter> mPresenterProvider;

  private final Provider<PlatformCommentAdapter> mAdapterProvider;

  public PlatformCommentFragment_MembersInjector(
      Provider<PlatformCommentPresenter> mPresenterProvider,
      Provider<PlatformCommentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PlatformCommentFragment> create(
      Provider<PlatformCommentPresenter> mPresenterProvider,
      Provider<PlatformCommentAdapter> mAdapterProvider) {
    return new PlatformCommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PlatformCommentFragment instance) {
    // The presenter is set before the adapter. Whether each get() returns a new or a shared object
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(PlatformCommentFragment instance,
      PlatformCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
