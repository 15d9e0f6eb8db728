/*
 * Gives Dagger the personal-center Model. Each get() asks the model provider for a
 * PersonalCenterModel and routes it through the module's provide method, which returns it as the
 * contract type. It throws if the result is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PersonalCenterContract;
import com.alnolio.pitaya.mvp.model.PersonalCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalCenterModule_ProvidePersonalCenterModelFactory implements Factory<PersonalCenterContract.Model> {
  private final PersonalCenterModule module;

  /**
   * Source of the concrete model. This class asks it once per get(), so whether that yields a
   * fresh or shared instance is up to the provider.
   */
  private final Provider<PersonalCenterModel> modelProvider;

  public PersonalCenterModule_ProvidePersonalCenterModelFactory(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalCenterContract.Model get() {
    // The provider is resolved before the module call. A null model throws NullPointerException
    // with the quoted message instead of reaching the presenter.
    return Preconditions.checkNotNull(module.providePersonalCenterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalCenterContract.Model> create(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    return new PersonalCenterModule_ProvidePersonalCenterModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PersonalCenterModule#providePersonalCenterModel(PersonalCenterModel)}.
   */
  public static PersonalCenterContract.Model proxyProvidePersonalCenterModel(
      PersonalCenterModule instance, PersonalCenterModel model) {
    // Direct path for callers that already hold a model. No null check is applied, so a null here
    // is returned as is.
    return instance.providePersonalCenterModel(model);
  }
}
