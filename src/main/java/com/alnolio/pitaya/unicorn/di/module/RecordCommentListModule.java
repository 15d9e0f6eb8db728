/*
 * Binds the record-comment-list View and Model in an activity scope. The View comes from the
 * constructor, and the injected RecordCommentListModel is returned as
 * RecordCommentListContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCommentListModel;

import dagger.Provides;

@dagger.Module
public class RecordCommentListModule {

    /**
     * Kept for the module's lifetime and handed out by provideRecordCommentListView.
     */
    private RecordCommentListContract.View view;

    public RecordCommentListModule(RecordCommentListContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordCommentListContract.View provideRecordCommentListView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    RecordCommentListContract.Model provideRecordCommentListModel(RecordCommentListModel model){
        return model;
    }
}
