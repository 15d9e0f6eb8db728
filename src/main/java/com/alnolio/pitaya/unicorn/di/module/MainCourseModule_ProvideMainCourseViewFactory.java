/*
 * Exposes the MainCourseContract.View held by a MainCourseModule. get asks the module on each call
 * and rejects null, create wraps a module in a new factory, and the static proxy calls the module
 * directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainCourseModule_ProvideMainCourseViewFactory implements Factory<MainCourseContract.View> {
    private final MainCourseModule module;

    public MainCourseModule_ProvideMainCourseViewFactory(MainCourseModule module) {
        this.module = module;
    }

    @Override
    public MainCourseContract.View get() {
        // Throws NullPointerException with this message when the module holds a null view.
        return Preconditions.checkNotNull(module.provideMainCourseView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainCourseContract.View> create(MainCourseModule module) {
        return new MainCourseModule_ProvideMainCourseViewFactory(module);
    }

    public static MainCourseContract.View proxyProvideMainCourseView(MainCourseModule instance) {
        return instance.provideMainCourseView();
    }
}
