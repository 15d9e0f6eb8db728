/*
 * Factory for CourseCatalogContract.Model based on CourseCatalogModule. Each get() obtains a
 * CourseCatalogModel from modelProvider, passes it to the module's provide method and checks the
 * result is not null. The create and proxy statics give an alternate way to build the factory and
 * a path that calls the module directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseCatalogContract;
import com.alnolio.pitaya.mvp.model.CourseCatalogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseCatalogModule_ProvideCourseCatalogModelFactory implements Factory<CourseCatalogContract.Model> {
  private final CourseCatalogModule module;

  /**
   * Consulted on every get(). The factory does not keep the model it receives.
   */
  private final Provider<CourseCatalogModel> modelProvider;

  public CourseCatalogModule_ProvideCourseCatalogModelFactory(
      CourseCatalogModule module, Provider<CourseCatalogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseCatalogContract.Model get() {
    // The provider is called first, then the module. A null outcome throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCourseCatalogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor, returned as the Factory interface.
   */
  public static Factory<CourseCatalogContract.Model> create(
      CourseCatalogModule module, Provider<CourseCatalogModel> modelProvider) {
    return new CourseCatalogModule_ProvideCourseCatalogModelFactory(module, modelProvider);
  }

  /**
   * Uses a caller-supplied model, so the provider and the null check are skipped.
   */
  public static CourseCatalogContract.Model proxyProvideCourseCatalogModel(
      CourseCatalogModule instance, CourseCatalogModel model) {
    return instance.provideCourseCatalogModel(model);
  }
}
