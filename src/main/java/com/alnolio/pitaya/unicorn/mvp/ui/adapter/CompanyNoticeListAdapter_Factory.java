/*
 * Dagger factory for CompanyNoticeListAdapter. create() returns the same static factory every
 * time, while get() builds a new adapter on each call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CompanyNoticeListAdapter_Factory implements Factory<CompanyNoticeListAdapter> {
  private static final CompanyNoticeListAdapter_Factory INSTANCE =
      new CompanyNoticeListAdapter_Factory();

  @Override
  public CompanyNoticeListAdapter get() {
    return new CompanyNoticeListAdapter();
  }

  public static Factory<CompanyNoticeListAdapter> create() {
    return INSTANCE;
  }
}
