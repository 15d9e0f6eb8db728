/*
 * Hands out the view stored in a ClassTableModule, wrapping the module's provideClassTableView
 * call in a non-null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassTableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassTableModule_ProvideClassTableViewFactory implements Factory<ClassTableContract.View> {
    private final ClassTableModule module;

    public ClassTableModule_ProvideClassTableViewFactory(ClassTableModule module) {
        this.module = module;
    }

    @Override
    public ClassTableContract.View get() {
        // If the module was built with a null view, get throws here with this message instead of
        // returning null.
        return Preconditions.checkNotNull(this.module.provideClassTableView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassTableContract.View> create(ClassTableModule module) {
        return new ClassTableModule_ProvideClassTableViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get applies.
     */
    public static ClassTableContract.View proxyProvideClassTableView(ClassTableModule instance) {
        return instance.provideClassTableView();
    }

}
