/*
 * Produces the ExperienceDetailContract.Model binding. Each get first pulls an
 * ExperienceDetailModel from the injected provider, hands it to the module's provide method and
 * returns the result after a null check. create and the constructor only store their arguments, so
 * nothing is built until get is called.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExperienceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperienceDetailModule_ProvideExperienceDetailModelFactory implements Factory<ExperienceDetailContract.Model> {
    private final ExperienceDetailModule module;
    private final Provider<ExperienceDetailModel> modelProvider;

    public ExperienceDetailModule_ProvideExperienceDetailModelFactory(ExperienceDetailModule module, Provider<ExperienceDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ExperienceDetailContract.Model get() {
        // A null return raises NullPointerException with this message instead of passing null on
        // to the presenter.
        return Preconditions.checkNotNull(module.provideExperienceDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExperienceDetailContract.Model> create(ExperienceDetailModule module, Provider<ExperienceDetailModel> modelProvider) {
        return new ExperienceDetailModule_ProvideExperienceDetailModelFactory(module, modelProvider);
    }

    /**
     * Skips both the provider and the null check; the caller supplies the model.
     */
    public static ExperienceDetailContract.Model proxyProvideExperienceDetailModel(ExperienceDetailModule instance, ExperienceDetailModel model) {
        return instance.provideExperienceDetailModel(model);
    }
}
