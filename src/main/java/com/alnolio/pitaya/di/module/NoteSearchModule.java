/*
 * Dagger module for the NoteSearch screen. It returns the view given at construction as the View
 * binding and binds the Model interface to the NoteSearchModel that the graph injects.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.NoteSearchContract;
import com.alnolio.pitaya.mvp.model.NoteSearchModel;

import dagger.Provides;

@dagger.Module
public class NoteSearchModule {
    /**
     * Written only by the constructor and read only by provideNoteSearchView.
     */
    private NoteSearchContract.View view;

    /**
     * 构建NoteSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteSearchModule(NoteSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteSearchContract.View provideNoteSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteSearchContract.Model provideNoteSearchModel(NoteSearchModel model) {
        // Returns the injected object unchanged, typed as the contract interface.
        return model;
    }
}
