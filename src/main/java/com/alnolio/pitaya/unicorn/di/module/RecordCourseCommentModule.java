/*
 * Binds the record-course-comment View and Model in a fragment scope. The View is the one given to
 * the constructor, and the injected RecordCourseCommentModel is exposed as
 * RecordCourseCommentContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseCommentModel;

import dagger.Provides;

@dagger.Module
public class RecordCourseCommentModule {

    /**
     * Assigned once in the constructor and returned unchanged by every View request.
     */
    private RecordCourseCommentContract.View view;

    public RecordCourseCommentModule(RecordCourseCommentContract.View view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    RecordCourseCommentContract.View provideRecordCourseCommentView(){
        return this.view;
    }

    @FragmentScope
    @Provides
    RecordCourseCommentContract.Model provideRecordCourseCommentModel(RecordCourseCommentModel model){
        return model;
    }
}
