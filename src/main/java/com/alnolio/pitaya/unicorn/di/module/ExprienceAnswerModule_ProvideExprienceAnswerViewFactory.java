/*
 * Wraps an ExprienceAnswerModule so the graph can obtain its View. get calls the module each time
 * and rejects null, create returns a new factory for the given module, and the static proxy calls
 * the provide method unchecked.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExprienceAnswerModule_ProvideExprienceAnswerViewFactory implements Factory<ExprienceAnswerContract.View> {
    private final ExprienceAnswerModule module;

    public ExprienceAnswerModule_ProvideExprienceAnswerViewFactory(ExprienceAnswerModule module) {
        this.module = module;
    }

    @Override
    public ExprienceAnswerContract.View get() {
        // Throws NullPointerException with this message when the module holds a null view.
        return Preconditions.checkNotNull(module.provideExprienceAnswerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExprienceAnswerContract.View> create(ExprienceAnswerModule module) {
        return new ExprienceAnswerModule_ProvideExprienceAnswerViewFactory(module);
    }

    public static ExprienceAnswerContract.View proxyProvideExprienceAnswerView(ExprienceAnswerModule instance) {
        return instance.provideExprienceAnswerView();
    }
}
