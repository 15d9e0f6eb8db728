/*
 * Supplies a VipCourseListContract.View from the module it holds. get() null-checks the result,
 * and the static proxy returns the module's view unchecked.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.VipCourseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class VipCourseListModule_ProvideVipCourseListViewFactory implements Factory<VipCourseListContract.View> {
  private final VipCourseListModule module;

  public VipCourseListModule_ProvideVipCourseListViewFactory(VipCourseListModule module) {
    this.module = module;
  }

  @Override
  public VipCourseListContract.View get() {
    // The module returns the view from its constructor, so a module constructed with null makes
    // this throw with the message shown.
    return Preconditions.checkNotNull(
        module.provideVipCourseListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipCourseListContract.View> create(VipCourseListModule module) {
    return new VipCourseListModule_ProvideVipCourseListViewFactory(module);
  }

  public static VipCourseListContract.View proxyProvideVipCourseListView(VipCourseListModule instance) {
    return instance.provideVipCourseListView();
  }
}
