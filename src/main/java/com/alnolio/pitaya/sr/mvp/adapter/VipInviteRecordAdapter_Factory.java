/*
 * Dagger factory for VipInviteRecordAdapter. No fields are injected, so one shared factory
 * instance returns a newly constructed adapter on each get().
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipInviteRecordAdapter_Factory implements Factory<VipInviteRecordAdapter> {
  private static final VipInviteRecordAdapter_Factory INSTANCE = new VipInviteRecordAdapter_Factory();

  @Override
  public VipInviteRecordAdapter get() {
    return new VipInviteRecordAdapter();
  }

  public static Factory<VipInviteRecordAdapter> create() {
    return INSTANCE;
  }
}
