/*
 * Wraps RecordCourseDetailModule so that the view it holds can be pulled through Dagger's Factory
 * interface. get() asks the module for the view on every call. The static proxy makes the same
 * call on a module passed in, but without the null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordCourseDetailModule_ProvideRecordCourseDetailViewFactory implements Factory<RecordCourseDetailContract.View> {

    private final RecordCourseDetailModule module;

    public RecordCourseDetailModule_ProvideRecordCourseDetailViewFactory(RecordCourseDetailModule module) {
        this.module = module;
    }

    @Override
    public RecordCourseDetailContract.View get() {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message, so callers of get() never receive null.
        return Preconditions.checkNotNull(module.provideRecordCourseDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordCourseDetailContract.View> create(RecordCourseDetailModule module) {
        return new RecordCourseDetailModule_ProvideRecordCourseDetailViewFactory(module);
    }

    /**
     * Proxies {@link RecordCourseDetailModule#provideRecordCourseDetailView()}.
     */
    public static RecordCourseDetailContract.View proxyProvideRecordCourseDetailView(RecordCourseDetailModule instance) {
        return instance.provideRecordCourseDetailView();
    }
}
