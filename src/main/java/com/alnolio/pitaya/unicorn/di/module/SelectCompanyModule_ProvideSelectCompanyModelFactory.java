/*
 * Resolves SelectCompanyContract.Model for the injector: a SelectCompanyModel is fetched from the
 * provider and passed through SelectCompanyModule's provide method. The factory caches no result,
 * so each get() repeats the fetch. The static proxy applies the module method to a model that the
 * caller supplies.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCompanyModule_ProvideSelectCompanyModelFactory implements Factory<SelectCompanyContract.Model> {

    private final SelectCompanyModule module;

    private final Provider<SelectCompanyModel> modelProvider;

    public SelectCompanyModule_ProvideSelectCompanyModelFactory(SelectCompanyModule module, Provider<SelectCompanyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SelectCompanyContract.Model get() {
        // The provider is called before the module. A null from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSelectCompanyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectCompanyContract.Model> create(SelectCompanyModule module, Provider<SelectCompanyModel> modelProvider) {
        return new SelectCompanyModule_ProvideSelectCompanyModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link SelectCompanyModule#provideSelectCompanyModel(SelectCompanyModel)}.
     */
    public static SelectCompanyContract.Model proxyProvideSelectCompanyModel(SelectCompanyModule instance, SelectCompanyModel model) {
        return instance.provideSelectCompanyModel(model);
    }
}
