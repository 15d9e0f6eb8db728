/*
 * Gives Dagger the personal-center View by reading it from the module the factory was built with,
 * and refuses a null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PersonalCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterModule_ProvidePersonalCenterViewFactory implements Factory<PersonalCenterContract.View> {
  private final PersonalCenterModule module;

  public PersonalCenterModule_ProvidePersonalCenterViewFactory(PersonalCenterModule module) {
    this.module = module;
  }

  @Override
  public PersonalCenterContract.View get() {
    // The module only returns the View passed to its constructor, so a null there surfaces here as
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePersonalCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalCenterContract.View> create(PersonalCenterModule module) {
    // Static creator equivalent to the constructor. The factory keeps no state beyond the module.
    return new PersonalCenterModule_ProvidePersonalCenterViewFactory(module);
  }

  /**
   * Proxies {@link PersonalCenterModule#providePersonalCenterView()}.
   */
  public static PersonalCenterContract.View proxyProvidePersonalCenterView(
      PersonalCenterModule instance) {
    // Calls the module directly and, unlike get(), returns a null View unchanged.
    return instance.providePersonalCenterView();
  }
}
