/*
 * Provides PublishedAdapter for injection. Each get() call returns a new adapter from one shared,
 * stateless factory.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PublishedAdapter_Factory implements Factory<PublishedAdapter> {
  private static final PublishedAdapter_Factory INSTANCE = new PublishedAdapter_Factory();

  @Override
  public PublishedAdapter get() {
    return new PublishedAdapter();
  }

  public static Factory<PublishedAdapter> create() {
    return INSTANCE;
  }
}
