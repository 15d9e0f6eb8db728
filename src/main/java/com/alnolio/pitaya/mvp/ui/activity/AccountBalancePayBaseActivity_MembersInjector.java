/*
 * Injects the presenter and the balance adapter into an existing AccountBalancePayBaseActivity.
 * The presenter field is declared on the base activity, so the base class's injector writes it,
 * while the adapter field is set here directly. injectMembers takes one value from each provider
 * on every call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.AccountBalancePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AccountBalanceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBalancePayBaseActivity_MembersInjector implements MembersInjector<AccountBalancePayBaseActivity> {
  /**
   * Providers are queried at each injectMembers call, not at construction.
   */
  private final Provider<AccountBalancePresenter> mPresenterProvider;

  private final Provider<AccountBalanceAdapter> adapterProvider;

  public AccountBalancePayBaseActivity_MembersInjector(
      Provider<AccountBalancePresenter> mPresenterProvider,
      Provider<AccountBalanceAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AccountBalancePayBaseActivity> create(
      Provider<AccountBalancePresenter> mPresenterProvider,
      Provider<AccountBalanceAdapter> adapterProvider) {
    return new AccountBalancePayBaseActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AccountBalancePayBaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(AccountBalancePayBaseActivity instance,
      AccountBalanceAdapter adapter) {
    // Writes the package-visible field directly, with no null check.
    instance.adapter = adapter;
  }
}
