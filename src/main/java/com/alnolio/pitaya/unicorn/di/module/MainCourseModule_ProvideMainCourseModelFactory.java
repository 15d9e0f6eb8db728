/*
 * Produces the MainCourseContract.Model binding. get draws a MainCourseModel from the stored
 * provider, passes it through the module's provide method and null-checks the result. The
 * constructor and create only keep the module and provider, so no model is resolved before get
 * runs.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MainCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainCourseModule_ProvideMainCourseModelFactory implements Factory<MainCourseContract.Model> {
    private final MainCourseModule module;
    private final Provider<MainCourseModel> modelProvider;

    public MainCourseModule_ProvideMainCourseModelFactory(MainCourseModule module, Provider<MainCourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MainCourseContract.Model get() {
        // The provider is queried on each call; a null result throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideMainCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainCourseContract.Model> create(MainCourseModule module, Provider<MainCourseModel> modelProvider) {
        return new MainCourseModule_ProvideMainCourseModelFactory(module, modelProvider);
    }

    /**
     * Takes the model from the caller and applies no null check.
     */
    public static MainCourseContract.Model proxyProvideMainCourseModel(MainCourseModule instance, MainCourseModel model) {
        return instance.provideMainCourseModel(model);
    }
}
