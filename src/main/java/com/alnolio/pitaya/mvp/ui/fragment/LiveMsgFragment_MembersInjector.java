/*
 * Fills LiveMsgFragment's injected fields. The presenter goes through the base fragment's injector
 * and the message adapter is written directly, each taken from its own Provider on every
 * injectMembers call.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.LiveMsgPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.UnicornLiveMsgAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMsgFragment_MembersInjector implements MembersInjector<LiveMsgFragment> {
  private final Provider<LiveMsgPresenter> mPresenterProvider;

  private final Provider<UnicornLiveMsgAdapter> mMessageAdapterProvider;

  public LiveMsgFragment_MembersInjector(Provider<LiveMsgPresenter> mPresenterProvider,
      Provider<UnicornLiveMsgAdapter> mMessageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMessageAdapterProvider = mMessageAdapterProvider;
  }

  public static MembersInjector<LiveMsgFragment> create(
      Provider<LiveMsgPresenter> mPresenterProvider,
      Provider<UnicornLiveMsgAdapter> mMessageAdapterProvider) {
    return new LiveMsgFragment_MembersInjector(mPresenterProvider, mMessageAdapterProvider);
  }

  @Override
  public void injectMembers(LiveMsgFragment instance) {
    // Presenter first, then adapter; each Provider.get() call decides whether a new or shared
    // instance is handed over.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMessageAdapter(instance, mMessageAdapterProvider.get());
  }

  /**
   * Writes the package-private mMessageAdapter field directly, which is why that field cannot be
   * private in LiveMsgFragment.
   */
  public static void injectMMessageAdapter(LiveMsgFragment instance,
      UnicornLiveMsgAdapter mMessageAdapter) {
    instance.mMessageAdapter = mMessageAdapter;
  }
}
