/*
 * Factory for CouponCourseListContract.Model that delegates to CouponCourseListModule. Every get()
 * asks modelProvider for a CouponCourseListModel, then calls the module's provide method with it,
 * then rejects null. Callers can either build the factory with create or call the module through
 * the static proxy with a model they already hold.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.CouponCourseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponCourseListModule_ProvideCouponCourseListModelFactory implements Factory<CouponCourseListContract.Model> {
  private final CouponCourseListModule module;

  /**
   * Called afresh on each get(). The factory holds no model of its own.
   */
  private final Provider<CouponCourseListModel> modelProvider;

  public CouponCourseListModule_ProvideCouponCourseListModelFactory(
      CouponCourseListModule module, Provider<CouponCourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponCourseListContract.Model get() {
    // The provider runs before the module. A null returned by the module raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideCouponCourseListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. It returns the factory typed as the Factory interface.
   */
  public static Factory<CouponCourseListContract.Model> create(
      CouponCourseListModule module, Provider<CouponCourseListModel> modelProvider) {
    return new CouponCourseListModule_ProvideCouponCourseListModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and the null check by calling the module with the given model.
   */
  public static CouponCourseListContract.Model proxyProvideCouponCourseListModel(
      CouponCourseListModule instance, CouponCourseListModel model) {
    return instance.provideCouponCourseListModel(model);
  }
}
