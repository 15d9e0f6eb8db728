/*
 * Produces the component's CreateMicroCourseFirstContract.Model: get asks modelProvider for a
 * CreateMicroCourseFirstModel and passes it through the module's provider method, which returns it
 * unchanged as the interface type.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module;

import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model.CreateMicroCourseFirstModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstModelFactory implements Factory<CreateMicroCourseFirstContract.Model> {
    private final CreateMicroCourseFirstModule module;

    private final Provider<CreateMicroCourseFirstModel> modelProvider;

    public CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstModelFactory(CreateMicroCourseFirstModule module, Provider<CreateMicroCourseFirstModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreateMicroCourseFirstContract.Model get() {
        // checkNotNull throws NullPointerException with the given message if the provider method
        // returns null, since this binding is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideCreateMicroCourseFirstModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, wrapping the module and model provider in a new
     * factory on each call.
     */
    public static Factory<CreateMicroCourseFirstContract.Model> create(CreateMicroCourseFirstModule module, Provider<CreateMicroCourseFirstModel> modelProvider) {
        return new CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstModelFactory(module, modelProvider);
    }

    /**
     * Calls the module method directly with an existing model, skipping both the provider lookup
     * and the null check.
     */
    public static CreateMicroCourseFirstContract.Model proxyProvideCreateMicroCourseFirstModel(CreateMicroCourseFirstModule instance, CreateMicroCourseFirstModel model) {
        return instance.provideCreateMicroCourseFirstModel(model);
    }
}
