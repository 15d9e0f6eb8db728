/*
 * Dagger factory for SystemNotificationAdapter: create() returns one shared instance, and each
 * get() builds a new adapter, whose context must still be set separately.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SystemNotificationAdapter_Factory
    implements Factory<SystemNotificationAdapter> {
  private static final SystemNotificationAdapter_Factory INSTANCE = new SystemNotificationAdapter_Factory();

  @Override
  public SystemNotificationAdapter get() {
    return new SystemNotificationAdapter();
  }

  public static Factory<SystemNotificationAdapter> create() {
    return INSTANCE;
  }

}
