/*
 * Serves the CompanyNoticeList view stored in the module. get() returns that stored view and fails
 * on null, create() builds the factory, and the static proxy returns the same view without the
 * check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyNoticeListModule_ProvideCompanyNoticeListViewFactory implements Factory<CompanyNoticeListContract.View> {
  private final CompanyNoticeListModule module;

  public CompanyNoticeListModule_ProvideCompanyNoticeListViewFactory(
      CompanyNoticeListModule module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CompanyNoticeListContract.View get() {
    // A null view passed to the module constructor fails here with NullPointerException, at
    // injection time rather than later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideCompanyNoticeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyNoticeListContract.View> create(CompanyNoticeListModule module) {
    return new CompanyNoticeListModule_ProvideCompanyNoticeListViewFactory(module);
  }

  /** Proxies {@link CompanyNoticeListModule#provideCompanyNoticeListView()}. */
  public static CompanyNoticeListContract.View proxyProvideCompanyNoticeListView(
      CompanyNoticeListModule instance) {
    return instance.provideCompanyNoticeListView();
  }
}
