/*
 * Produces the CreateMicroCourseFirstContract.View held by a given module instance, so every get
 * returns the view stored when that module was built.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module;

import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstViewFactory implements Factory<CreateMicroCourseFirstContract.View> {
    private final CreateMicroCourseFirstModule module;

    public CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstViewFactory(CreateMicroCourseFirstModule module) {
        this.module = module;
    }

    @Override
    public CreateMicroCourseFirstContract.View get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message below instead of handing null onward.
        return Preconditions.checkNotNull(
                module.provideCreateMicroCourseFirstView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateMicroCourseFirstContract.View> create(CreateMicroCourseFirstModule module) {
        // Creates a new factory wrapping the given module on each call.
        return new CreateMicroCourseFirstModule_ProvideCreateMicroCourseFirstViewFactory(module);
    }

    /**
     * Proxies {@link CreateMicroCourseFirstModule#provideCreateMicroCourseFirstView()}.
     */
    public static CreateMicroCourseFirstContract.View proxyProvideCreateMicroCourseFirstView(CreateMicroCourseFirstModule instance) {
        return instance.provideCreateMicroCourseFirstView();
    }
}
