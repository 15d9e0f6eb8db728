/*
 * Exposes CourseCatalogModule's stored view as a Factory for CourseCatalogContract.View, refusing
 * null on each get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseCatalogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCatalogModule_ProvideCourseCatalogViewFactory implements Factory<CourseCatalogContract.View> {
  private final CourseCatalogModule module;

  public CourseCatalogModule_ProvideCourseCatalogViewFactory(CourseCatalogModule module) {
    this.module = module;
  }

  @Override
  public CourseCatalogContract.View get() {
    // A null view in the module results in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCourseCatalogView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseCatalogContract.View> create(CourseCatalogModule module) {
    return new CourseCatalogModule_ProvideCourseCatalogViewFactory(module);
  }

  /**
   * Returns the module's view directly, without the null check.
   */
  public static CourseCatalogContract.View proxyProvideCourseCatalogView(
      CourseCatalogModule instance) {
    return instance.provideCourseCatalogView();
  }
}
