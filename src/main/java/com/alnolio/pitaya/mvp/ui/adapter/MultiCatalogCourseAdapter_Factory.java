/*
 * Supplies MultiCatalogCourseAdapter instances to dependency injection. Each get() call asks the
 * provider for the current list and builds a new adapter from it.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.alnolio.pitaya.mvp.model.bean.MulitiCourseBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MultiCatalogCourseAdapter_Factory
    implements Factory<MultiCatalogCourseAdapter> {
  private final Provider<List<MulitiCourseBean>> dataProvider;

  public MultiCatalogCourseAdapter_Factory(Provider<List<MulitiCourseBean>> dataProvider) {  
    this.dataProvider = dataProvider;
  }

  @Override
  public MultiCatalogCourseAdapter get() {  
    // No instance is cached, so each call creates a separate adapter with its own list.
    return new MultiCatalogCourseAdapter(dataProvider.get());
  }

  /**
   * Static entry point that wraps a data provider in a new factory.
   */
  public static Factory<MultiCatalogCourseAdapter> create(Provider<List<MulitiCourseBean>> dataProvider) {  
    return new MultiCatalogCourseAdapter_Factory(dataProvider);
  }
}
