/*
 * Lets a component obtain TeacherIntroduceContract.Model: get() first pulls a
 * TeacherIntroduceModel from the supplied provider, passes it through the module's provide method,
 * and rejects a null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.TeacherIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherIntroduceModule_ProvideTeacherIntroduceModelFactory implements Factory<TeacherIntroduceContract.Model> {
    private final TeacherIntroduceModule module;

    /**
     * Queried on every get call, so whether one model is shared or new ones are built depends on
     * this provider, not on this class.
     */
    private final Provider<TeacherIntroduceModel> modelProvider;

    public TeacherIntroduceModule_ProvideTeacherIntroduceModelFactory(TeacherIntroduceModule module,
                                                                      Provider<TeacherIntroduceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeacherIntroduceContract.Model get() {
        // The provider runs before the module method, so a failure while building the model
        // surfaces from this call.
        return Preconditions.checkNotNull(module.provideTeacherIntroduceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeacherIntroduceContract.Model> create(
            TeacherIntroduceModule module, Provider<TeacherIntroduceModel> modelProvider) {
        return new TeacherIntroduceModule_ProvideTeacherIntroduceModelFactory(module, modelProvider);
    }

    /**
     * Calls the module method directly with an already built model, skipping the null check done
     * in get.
     */
    public static TeacherIntroduceContract.Model proxyProvideTeacherIntroduceModel(
            TeacherIntroduceModule instance, TeacherIntroduceModel model) {
        return instance.provideTeacherIntroduceModel(model);
    }
}
