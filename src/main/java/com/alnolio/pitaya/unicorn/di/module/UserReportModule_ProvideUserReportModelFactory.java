/*
 * Wraps the module's model binding in a Factory. get() fetches a UserReportModel from the
 * provider, hands it to the module's provider method and rejects a null result. The static create
 * builds the factory, and the proxy calls the module without the check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.UserReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportModule_ProvideUserReportModelFactory implements Factory<UserReportContract.Model> {
  private final UserReportModule module;

  private final Provider<UserReportModel> modelProvider;

  public UserReportModule_ProvideUserReportModelFactory(UserReportModule module,
      Provider<UserReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserReportContract.Model get() {
    // The binding is not marked nullable, so a null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideUserReportModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserReportContract.Model> create(UserReportModule module,
      Provider<UserReportModel> modelProvider) {
    return new UserReportModule_ProvideUserReportModelFactory(module, modelProvider);
  }

  public static UserReportContract.Model proxyProvideUserReportModel(UserReportModule instance,
      UserReportModel model) {
    // The result is passed back unchecked.
    return instance.provideUserReportModel(model);
  }
}
