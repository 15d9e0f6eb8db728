/*
 * Builds CompanyNoticeListContract.Model for Dagger: get() asks the provider for a
 * CompanyNoticeListModel, passes it through the module's provide method and rejects a null result.
 * This factory caches nothing and calls the provider on every get(). create() is the entry point
 * for building the factory, while the static proxy calls the module method directly and skips the
 * null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.CompanyNoticeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyNoticeListModule_ProvideCompanyNoticeListModelFactory implements Factory<CompanyNoticeListContract.Model> {
  private final CompanyNoticeListModule module;

  private final Provider<CompanyNoticeListModel> modelProvider;

  public CompanyNoticeListModule_ProvideCompanyNoticeListModelFactory(
      CompanyNoticeListModule module, Provider<CompanyNoticeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CompanyNoticeListContract.Model get() {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideCompanyNoticeListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyNoticeListContract.Model> create(
      CompanyNoticeListModule module, Provider<CompanyNoticeListModel> modelProvider) {
    return new CompanyNoticeListModule_ProvideCompanyNoticeListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CompanyNoticeListModule#provideCompanyNoticeListModel(CompanyNoticeListModel)}. */
  public static CompanyNoticeListContract.Model proxyProvideCompanyNoticeListModel(
      CompanyNoticeListModule instance, CompanyNoticeListModel model) {
    return instance.provideCompanyNoticeListModel(model);
  }
}
