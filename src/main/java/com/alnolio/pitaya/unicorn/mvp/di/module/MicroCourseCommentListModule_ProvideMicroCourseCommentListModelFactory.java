/*
 * Supplies MicroCourseCommentListContract.Model by asking modelProvider for a
 * MicroCourseCommentListModel on each get() and passing it through the module's provider method.
 * create() builds a factory for wiring into a component, while the static proxy calls the module
 * directly.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCourseCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroCourseCommentListModule_ProvideMicroCourseCommentListModelFactory implements Factory<MicroCourseCommentListContract.Model> {
    private final MicroCourseCommentListModule module;
    private final Provider<MicroCourseCommentListModel> modelProvider;

    public MicroCourseCommentListModule_ProvideMicroCourseCommentListModelFactory(MicroCourseCommentListModule module, Provider<MicroCourseCommentListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public MicroCourseCommentListContract.Model get() {
        // A null from the module method becomes a NullPointerException with this message rather
        // than being passed on to the injected field.
        return Preconditions.checkNotNull(this.module.provideMicroCourseCommentListModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MicroCourseCommentListContract.Model> create(MicroCourseCommentListModule module, Provider<MicroCourseCommentListModel> modelProvider) {
        return new MicroCourseCommentListModule_ProvideMicroCourseCommentListModelFactory(module, modelProvider);
    }

    public static MicroCourseCommentListContract.Model proxyProvideMicroCourseCommentListModel(MicroCourseCommentListModule instance, MicroCourseCommentListModel model) {
        // Unlike get(), this path makes no null check.
        return instance.provideMicroCourseCommentListModel(model);
    }
}
