/*
 * Factory that supplies LogoutUserContract.Model on demand: get() pulls a LogoutUserModel from its
 * provider, passes it through the module's provide method and rejects a null result.
 */
package com.alnolio.pitaya.mvp.di.module;

import com.alnolio.pitaya.mvp.contract.LogoutUserContract;
import com.alnolio.pitaya.mvp.model.LogoutUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutUserModule_ProvideLogoutUserModelFactory
        implements Factory<LogoutUserContract.Model> {
    private final LogoutUserModule module;
    /**
     * Kept as a Provider, so the model is requested at each get() call rather than fixed at
     * construction.
     */
    private final Provider<LogoutUserModel> modelProvider;
    public LogoutUserModule_ProvideLogoutUserModelFactory(
            LogoutUserModule module,
            Provider<LogoutUserModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LogoutUserContract.Model get() {
        // checkNotNull throws NullPointerException with this message if the provide method returns
        // null, since that method is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideLogoutUserModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    public static Factory<LogoutUserContract.Model> create(
            LogoutUserModule module, Provider<LogoutUserModel> modelProvider) {
        return new LogoutUserModule_ProvideLogoutUserModelFactory(module, modelProvider);
    }
    /** Proxies {@link LogoutUserModule#provideLogoutUserModel(LogoutUserModel)}. */
    public static LogoutUserContract.Model proxyProvideLogoutUserModel(
            LogoutUserModule instance, LogoutUserModel model) {
        // Unlike get(), this path applies no null check.
        return instance.provideLogoutUserModel(model);
    }
}
