/*
 * Supplies the map course home contract Model on demand. Each get() asks modelProvider for a
 * MapCourseHomeModel, passes it to MapCourseHomeModule.provideMapCourseHomeModel, and rejects a
 * null result. create() builds the same factory as the constructor does. The static proxy calls
 * the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MapCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.MapCourseHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapCourseHomeModule_ProvideMapCourseHomeModelFactory implements Factory<MapCourseHomeContract.Model> {
  private final MapCourseHomeModule module;

  private final Provider<MapCourseHomeModel> modelProvider;

  public MapCourseHomeModule_ProvideMapCourseHomeModelFactory(MapCourseHomeModule module,
      Provider<MapCourseHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapCourseHomeContract.Model get() {
    // Nothing is cached here, so every call first pulls a value from modelProvider and then calls
    // the module method. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMapCourseHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapCourseHomeContract.Model> create(MapCourseHomeModule module,
      Provider<MapCourseHomeModel> modelProvider) {
    return new MapCourseHomeModule_ProvideMapCourseHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link MapCourseHomeModule#provideMapCourseHomeModel(MapCourseHomeModel)}. */
  public static MapCourseHomeContract.Model proxyProvideMapCourseHomeModel(
      MapCourseHomeModule instance, MapCourseHomeModel model) {
    // Unlike get(), this skips the null check and returns whatever the module method gives back.
    return instance.provideMapCourseHomeModel(model);
  }
}
