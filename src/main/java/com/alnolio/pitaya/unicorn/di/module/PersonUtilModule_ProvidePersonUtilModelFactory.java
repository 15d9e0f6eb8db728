/*
 * Wraps the module's model binding in a Factory. get() fetches a PersonUtilModel from the
 * provider, hands it to the module's provider method and rejects a null result. The static create
 * builds the factory, and the proxy calls the module without the check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;
import com.alnolio.pitaya.unicorn.mvp.model.PersonUtilModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonUtilModule_ProvidePersonUtilModelFactory implements Factory<PersonUtilContract.Model> {
  private final PersonUtilModule module;

  private final Provider<PersonUtilModel> modelProvider;

  public PersonUtilModule_ProvidePersonUtilModelFactory(PersonUtilModule module,
      Provider<PersonUtilModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonUtilContract.Model get() {
    // The binding is not marked nullable, so a null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.providePersonUtilModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonUtilContract.Model> create(PersonUtilModule module,
      Provider<PersonUtilModel> modelProvider) {
    return new PersonUtilModule_ProvidePersonUtilModelFactory(module, modelProvider);
  }

  public static PersonUtilContract.Model proxyProvidePersonUtilModel(PersonUtilModule instance,
      PersonUtilModel model) {
    // The result is passed back unchecked.
    return instance.providePersonUtilModel(model);
  }
}
