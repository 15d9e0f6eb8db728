/*
 * Dagger module for the NoteDetail screen. It returns the view passed to its constructor as the
 * View binding and binds the Model interface to the NoteDetailModel instance the graph supplies.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.NoteDetailModel;

import dagger.Provides;

@dagger.Module
public class NoteDetailModule {
    /**
     * Assigned only in the constructor, so every provideNoteDetailView call returns this same
     * object.
     */
    private NoteDetailContract.View view;

    /**
     * 构建NoteDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteDetailModule(NoteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteDetailContract.View provideNoteDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteDetailContract.Model provideNoteDetailModel(NoteDetailModel model) {
        // Narrows the concrete NoteDetailModel to the contract interface and returns the same
        // object.
        return model;
    }
}
