/*
 * Wraps the module's view binding in a Factory whose get() returns the constructor-supplied view
 * after a null check. The static create and proxy methods give direct access.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonUtilModule_ProvidePersonUtilViewFactory implements Factory<PersonUtilContract.View> {
  private final PersonUtilModule module;

  public PersonUtilModule_ProvidePersonUtilViewFactory(PersonUtilModule module) {
    this.module = module;
  }

  @Override
  public PersonUtilContract.View get() {
    // A module constructed with a null view makes every call throw NullPointerException here.
    return Preconditions.checkNotNull(module.providePersonUtilView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonUtilContract.View> create(PersonUtilModule module) {
    return new PersonUtilModule_ProvidePersonUtilViewFactory(module);
  }

  public static PersonUtilContract.View proxyProvidePersonUtilView(PersonUtilModule instance) {
    // Returns the stored view, null included.
    return instance.providePersonUtilView();
  }
}
