/*
 * Produces the ClassTableContract model on demand. It asks the model provider for a
 * ClassTableModel and passes that object through the module's provideClassTableModel method.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.ClassTableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @Description: mvp契约层中设计MVP注入到MVP需要的部分- 创建Model
 */

public final class ClassTableModule_ProvideClassTableModelFactory implements Factory<ClassTableContract.Model> {
    private final ClassTableModule module;
    private final Provider<ClassTableModel> modelProvider;

    public ClassTableModule_ProvideClassTableModelFactory(ClassTableModule module, Provider<ClassTableModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ClassTableContract.Model get() {
        // The module only returns its argument, so a null from the model provider fails here with
        // this message instead of reaching the caller.
        return Preconditions.checkNotNull(this.module.provideClassTableModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassTableContract.Model> create(ClassTableModule module, Provider<ClassTableModel> provider) {
        return new ClassTableModule_ProvideClassTableModelFactory(module, provider);
    }

    /**
     * Calls the module method directly with a model that is already built, skipping both the
     * provider and the null check.
     */
    public static ClassTableContract.Model proxyProvideClassTableModel(ClassTableModule instance, ClassTableModel model) {
        return instance.provideClassTableModel(model);
    }

}
