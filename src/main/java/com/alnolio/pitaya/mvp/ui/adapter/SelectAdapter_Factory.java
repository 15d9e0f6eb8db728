/*
 * Dagger factory that builds a SelectAdapter from a provider of the category list. Each adapter
 * gets whatever list the provider returns at that moment.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectAdapter_Factory implements Factory<SelectAdapter> {
  private final Provider<List<CategoryBean.CategorysBean>> dataProvider;

  public SelectAdapter_Factory(Provider<List<CategoryBean.CategorysBean>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SelectAdapter get() {
    // The provider is queried on each get(), so each adapter receives the list the provider yields
    // at that call.
    return new SelectAdapter(dataProvider.get());
  }

  public static Factory<SelectAdapter> create(Provider<List<CategoryBean.CategorysBean>> dataProvider) {
    return new SelectAdapter_Factory(dataProvider);
  }
}
