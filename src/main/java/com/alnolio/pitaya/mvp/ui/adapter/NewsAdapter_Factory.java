/*
 * Provides NewsAdapter for injection. create hands back one shared factory, and get makes a fresh
 * adapter on every call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class NewsAdapter_Factory implements Factory<NewsAdapter> {
  private static final NewsAdapter_Factory INSTANCE = new NewsAdapter_Factory();

  @Override
  public NewsAdapter get() {
    return new NewsAdapter();
  }

  public static Factory<NewsAdapter> create() {
    return INSTANCE;
  }
}
