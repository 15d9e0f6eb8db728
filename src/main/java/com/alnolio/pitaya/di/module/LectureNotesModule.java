/*
 * Binds the lecture notes screen's view and model contracts inside an activity-scoped component.
 * The view is the object given to the constructor, while the model is an injected
 * LectureNotesModel returned as its contract.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.LectureNotesContract;
import com.alnolio.pitaya.mvp.model.LectureNotesModel;

import dagger.Provides;

/**
 * <pre>
 *     desc  : 讲义
 * </pre>
 */
@dagger.Module
public class LectureNotesModule {
    /**
     * Holds the view for the module's lifetime; never null-checked in this class.
     */
    private LectureNotesContract.View view;

    /**
     * 构建LectureNotesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LectureNotesModule(LectureNotesContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so the component caches this result and reuses it for every request.
     */
    @ActivityScope
    @Provides
    LectureNotesContract.View provideLectureNotesView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LectureNotesContract.Model provideLectureNotesModel(LectureNotesModel model) {
        return model;
    }
}
