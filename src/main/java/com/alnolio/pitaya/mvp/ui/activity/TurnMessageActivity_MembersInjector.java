/*
 * Fills a TurnMessageActivity's injected fields from three providers: the presenter, the contact
 * list adapter and the dialog adapter. Each injectMembers call takes one value from each provider
 * and assigns it. The presenter goes through the base activity's injector. The two adapters are
 * set directly on the activity's non-private fields by static helpers, which can also be called on
 * their own.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.TurnMsgPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TurnMsgAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnMessageActivity_MembersInjector
    implements MembersInjector<TurnMessageActivity> {
  private final Provider<TurnMsgPresenter> mPresenterProvider;

  private final Provider<TurnMsgAdapter> mTurnMsgAdapterProvider;

  private final Provider<TurnDialogAdapter> mDialogAdapterProvider;

  public TurnMessageActivity_MembersInjector(
      Provider<TurnMsgPresenter> mPresenterProvider,
      Provider<TurnMsgAdapter> mTurnMsgAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTurnMsgAdapterProvider = mTurnMsgAdapterProvider;
    this.mDialogAdapterProvider = mDialogAdapterProvider;
  }

  public static MembersInjector<TurnMessageActivity> create(
      Provider<TurnMsgPresenter> mPresenterProvider,
      Provider<TurnMsgAdapter> mTurnMsgAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    return new TurnMessageActivity_MembersInjector(mPresenterProvider, mTurnMsgAdapterProvider, mDialogAdapterProvider);
  }

  @Override
  public void injectMembers(TurnMessageActivity instance) {
    // Order of assignment is presenter, then list adapter, then dialog adapter; whether get()
    // returns a new instance depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTurnMsgAdapter(instance, mTurnMsgAdapterProvider.get());
    injectMDialogAdapter(instance, mDialogAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mTurnMsgAdapter must not be private.
   */
  public static void injectMTurnMsgAdapter(TurnMessageActivity instance,
      TurnMsgAdapter mTurnMsgAdapter) {
    instance.mTurnMsgAdapter = mTurnMsgAdapter;
  }

  public static void injectMDialogAdapter(TurnMessageActivity instance,
      TurnDialogAdapter mDialogAdapter) {
    instance.mDialogAdapter = mDialogAdapter;
  }
}
