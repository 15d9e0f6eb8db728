/*
 * Supplies the week-list model to Dagger. get() fetches a WeekListModel from modelProvider and
 * passes it through WeekListModule.provideWeekListModel, throwing NullPointerException with the
 * given message if null comes back. create makes an instance for a component, and the static proxy
 * calls the module with a caller-supplied model and no check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.WeekListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekListModule_ProvideWeekListModelFactory implements Factory<WeekListContract.Model> {
  private final WeekListModule module;

  /**
   * Queried on each get(), so it decides whether instances are shared.
   */
  private final Provider<WeekListModel> modelProvider;

  public WeekListModule_ProvideWeekListModelFactory(WeekListModule module, Provider<WeekListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeekListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWeekListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeekListContract.Model> create(WeekListModule module, Provider<WeekListModel> modelProvider) {
    return new WeekListModule_ProvideWeekListModelFactory(module, modelProvider);
  }

  /** Proxies {@link WeekListModule#provideWeekListModel(WeekListModel)}. */
  public static WeekListContract.Model proxyProvideWeekListModel(WeekListModule instance, WeekListModel model) {
    return instance.provideWeekListModel(model);
  }
}
