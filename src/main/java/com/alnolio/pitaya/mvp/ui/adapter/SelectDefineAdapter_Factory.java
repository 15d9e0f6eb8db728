/*
 * Dagger factory that builds a SelectDefineAdapter from a provider of the category list. Each
 * adapter receives whatever list the provider returns at the moment it is created.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectDefineAdapter_Factory implements Factory<SelectDefineAdapter> {
  private final Provider<List<CategoryBean.CategorysBean>> dataProvider;

  public SelectDefineAdapter_Factory(Provider<List<CategoryBean.CategorysBean>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SelectDefineAdapter get() {
    // The provider is queried again on each call, so adapters don't share state through this
    // factory.
    return new SelectDefineAdapter(dataProvider.get());
  }

  public static Factory<SelectDefineAdapter> create(
      Provider<List<CategoryBean.CategorysBean>> dataProvider) {
    return new SelectDefineAdapter_Factory(dataProvider);
  }
}
