/*
 * Hands out the View a SurveyModule was built with by delegating to its provide method. get()
 * throws NullPointerException if that view is null, and the static proxy returns it unchecked.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyModule_ProvideSurveyViewFactory implements Factory<SurveyContract.View> {
  private final SurveyModule module;

  public SurveyModule_ProvideSurveyViewFactory(SurveyModule module) {
    this.module = module;
  }

  @Override
  public SurveyContract.View get() {
    // The view is assigned once in the module's constructor, so repeated calls yield one object.
    return Preconditions.checkNotNull(module.provideSurveyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SurveyContract.View> create(SurveyModule module) {
    return new SurveyModule_ProvideSurveyViewFactory(module);
  }

  public static SurveyContract.View proxyProvideSurveyView(SurveyModule instance) {
    return instance.provideSurveyView();
  }
}
