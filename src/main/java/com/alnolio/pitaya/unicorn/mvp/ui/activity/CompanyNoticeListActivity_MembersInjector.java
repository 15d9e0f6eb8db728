/*
 * Puts the presenter and the notice list adapter into CompanyNoticeListActivity from two providers
 * kept at construction. injectMembers calls get() on each provider in turn. It passes the
 * presenter to the base activity's injector and writes mNoticeListAdapter directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.CompanyNoticeListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CompanyNoticeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyNoticeListActivity_MembersInjector implements MembersInjector<CompanyNoticeListActivity> {
  private final Provider<CompanyNoticeListPresenter> mPresenterProvider;

  private final Provider<CompanyNoticeListAdapter> mNoticeListAdapterProvider;

  public CompanyNoticeListActivity_MembersInjector(
      Provider<CompanyNoticeListPresenter> mPresenterProvider,
      Provider<CompanyNoticeListAdapter> mNoticeListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNoticeListAdapterProvider = mNoticeListAdapterProvider;
  }

  /**
   * Only stores the providers; no instance is requested until injectMembers runs.
   */
  public static MembersInjector<CompanyNoticeListActivity> create(
      Provider<CompanyNoticeListPresenter> mPresenterProvider,
      Provider<CompanyNoticeListAdapter> mNoticeListAdapterProvider) {
    return new CompanyNoticeListActivity_MembersInjector(mPresenterProvider, mNoticeListAdapterProvider);
  }

  @Override
  public void injectMembers(CompanyNoticeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMNoticeListAdapter(instance, mNoticeListAdapterProvider.get());
  }

  /**
   * Writes the package-visible adapter field directly, with no null check, and needs no injector
   * instance.
   */
  public static void injectMNoticeListAdapter(CompanyNoticeListActivity instance,
      CompanyNoticeListAdapter mNoticeListAdapter) {
    instance.mNoticeListAdapter = mNoticeListAdapter;
  }
}
