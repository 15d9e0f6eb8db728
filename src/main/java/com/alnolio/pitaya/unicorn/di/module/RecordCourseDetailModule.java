/*
 * Binds the record-course-detail View and Model in a fragment scope. It returns the constructor's
 * View, and it exposes the injected RecordCourseDetailModel as RecordCourseDetailContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseDetailModel;

import dagger.Provides;

@dagger.Module
public class RecordCourseDetailModule {

    /**
     * Held for the module's lifetime and handed out by provideRecordCourseDetailView.
     */
    private RecordCourseDetailContract.View view;

    public RecordCourseDetailModule(RecordCourseDetailContract.View view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    RecordCourseDetailContract.View provideRecordCourseDetailView(){
        return this.view;
    }

    @FragmentScope
    @Provides
    RecordCourseDetailContract.Model provideRecordCourseDetailModel(RecordCourseDetailModel model){
        return model;
    }
}
