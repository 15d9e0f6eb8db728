/*
 * Binds the record-comment-detail View and Model in an activity scope. The View is the instance
 * passed to the constructor, and the injected RecordCommentDetailModel is exposed as its contract
 * type.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCommentDetailModel;

import dagger.Provides;

@dagger.Module
public class RecordCommentDetailModule {

    /**
     * Set once in the constructor and returned by every call to provideRecordCommentDetailView.
     */
    private RecordCommentDetailContract.View view;

    public RecordCommentDetailModule(RecordCommentDetailContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordCommentDetailContract.View provideRecordCommentDetailView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    RecordCommentDetailContract.Model provideRecordCommentDetailModel(RecordCommentDetailModel model){
        return model;
    }
}
