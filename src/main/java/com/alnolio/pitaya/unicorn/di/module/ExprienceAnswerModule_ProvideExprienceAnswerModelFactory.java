/*
 * Turns an ExprienceAnswerModel provider into the ExprienceAnswerContract.Model binding. get
 * resolves a model from modelProvider, passes it through the module's provide method and
 * null-checks the result. create only captures the module and provider, so the work is deferred
 * until get.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExprienceAnswerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExprienceAnswerModule_ProvideExprienceAnswerModelFactory implements Factory<ExprienceAnswerContract.Model> {
    private final ExprienceAnswerModule module;
    /**
     * Source of the concrete model; what each get receives depends on how this provider was bound.
     */
    private final Provider<ExprienceAnswerModel> modelProvider;

    public ExprienceAnswerModule_ProvideExprienceAnswerModelFactory(ExprienceAnswerModule module, Provider<ExprienceAnswerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ExprienceAnswerContract.Model get() {
        // A null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideExprienceAnswerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExprienceAnswerContract.Model> create(ExprienceAnswerModule module, Provider<ExprienceAnswerModel> modelProvider) {
        return new ExprienceAnswerModule_ProvideExprienceAnswerModelFactory(module, modelProvider);
    }

    /**
     * Direct route for a caller that already has a model; no null check is applied.
     */
    public static ExprienceAnswerContract.Model proxyProvideExprienceAnswerModel(ExprienceAnswerModule instance, ExprienceAnswerModel model) {
        return instance.provideExprienceAnswerModel(model);
    }
}
