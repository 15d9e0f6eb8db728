package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory. The adapter has no dependencies, so one factory instance is shared.
 */
public final class SendStudyAdapter_Factory implements Factory<SendStudyAdapter> {
  private static final SendStudyAdapter_Factory INSTANCE = new SendStudyAdapter_Factory();

  @Override
  public SendStudyAdapter get() {
    // Each call builds a new adapter.
    return new SendStudyAdapter();
  }

  public static Factory<SendStudyAdapter> create() {
    return INSTANCE;
  }
}
