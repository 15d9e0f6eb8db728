/*
 * Binds the study record screen's View and Model at activity scope, so one component holds a
 * single instance of each for injection.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyRecordModule {
    private StudyRecordContract.View view;

    /**
     * 构建StudyRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudyRecordModule(StudyRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudyRecordContract.View provideStudyRecordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    StudyRecordContract.Model provideStudyRecordModel(StudyRecordModel model) {
        // Returns the injected StudyRecordModel unchanged, typed as the contract interface so
        // consumers see only StudyRecordContract.Model.
        return model;
    }
}
