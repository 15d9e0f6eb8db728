/*
 * Supplies the map course home contract View by calling
 * MapCourseHomeModule.provideMapCourseHomeView on each get(), with a null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MapCourseHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapCourseHomeModule_ProvideMapCourseHomeViewFactory implements Factory<MapCourseHomeContract.View> {
  private final MapCourseHomeModule module;

  public MapCourseHomeModule_ProvideMapCourseHomeViewFactory(MapCourseHomeModule module) {
    this.module = module;
  }

  @Override
  public MapCourseHomeContract.View get() {
    // Throws NullPointerException with this message when the module method returns null. Nothing
    // is cached, so every get() calls the module again.
    return Preconditions.checkNotNull(
        module.provideMapCourseHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapCourseHomeContract.View> create(MapCourseHomeModule module) {
    return new MapCourseHomeModule_ProvideMapCourseHomeViewFactory(module);
  }

  /** Proxies {@link MapCourseHomeModule#provideMapCourseHomeView()}. */
  public static MapCourseHomeContract.View proxyProvideMapCourseHomeView(
      MapCourseHomeModule instance) {
    // Skips the null check that get() applies, so a null from the module comes back as is.
    return instance.provideMapCourseHomeView();
  }
}
