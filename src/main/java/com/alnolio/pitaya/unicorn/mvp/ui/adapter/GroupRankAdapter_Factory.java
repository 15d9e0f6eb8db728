/*
 * Returns one shared factory from create(); each get() builds a new GroupRankAdapter with no
 * injected members.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class GroupRankAdapter_Factory implements Factory<GroupRankAdapter> {
  private static final GroupRankAdapter_Factory INSTANCE = new GroupRankAdapter_Factory();

  @Override
  public GroupRankAdapter get() {
    return new GroupRankAdapter();
  }

  public static Factory<GroupRankAdapter> create() {
    return INSTANCE;
  }
}
