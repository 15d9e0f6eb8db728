/*
 * Supplies MicroCourseCommentListContract.View by returning the view the module instance was
 * constructed with, on every get() call. create() wraps a module in a factory; the static proxy
 * reads the view from a given module.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroCourseCommentListModule_ProvideMicroCourseCommentListViewFactory implements Factory<MicroCourseCommentListContract.View> {
    private final MicroCourseCommentListModule module;

    public MicroCourseCommentListModule_ProvideMicroCourseCommentListViewFactory(MicroCourseCommentListModule module) {
        this.module = module;
    }

    public MicroCourseCommentListContract.View get() {
        // A module built with a null view makes this throw NullPointerException at injection time
        // instead of handing out null.
        return Preconditions.checkNotNull(this.module.provideMicroCourseCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MicroCourseCommentListContract.View> create(MicroCourseCommentListModule module) {
        return new MicroCourseCommentListModule_ProvideMicroCourseCommentListViewFactory(module);
    }

    public static MicroCourseCommentListContract.View proxyProvideMicroCourseCommentListView(MicroCourseCommentListModule instance) {
        return instance.provideMicroCourseCommentListView();
    }
}
