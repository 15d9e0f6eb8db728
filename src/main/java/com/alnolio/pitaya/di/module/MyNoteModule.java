/*
 * Gives an activity-scoped component the my-note view and model. The view is the instance passed
 * to the constructor. The model is the MyNoteModel that Dagger creates and hands to
 * provideMyNoteModel, which returns it under the contract interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.contract.NoteSearchContract;
import com.alnolio.pitaya.mvp.model.MyNoteModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyNoteModule {

    private MyNoteContract.View view;
    private NoteSearchContract.View mSearchView;

    /**
     * 构建MyNoteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyNoteModule(MyNoteContract.View view) {
        this.view = view;
    }

    /**
     * Returns the view set by the constructor.
     */
    @ActivityScope
    @Provides
    MyNoteContract.View provideMyNoteView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyNoteContract.Model provideMyNoteModel(MyNoteModel model) {
        return model;
    }
}
