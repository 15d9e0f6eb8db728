/*
 * Binds the StudyClock contract in an activity-scoped graph. The View is whatever was passed to
 * the constructor, and the Model is the injected StudyClockModel returned unchanged.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.StudyClockModel;

import dagger.Provides;

@dagger.Module
public class StudyClockModule {
    private StudyClockContract.View view;

    /**
     * 构建StudyClockModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudyClockModule(StudyClockContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudyClockContract.View provideStudyClockView() {
        // Returns the stored reference, which is null if the constructor was given null.
        return this.view;
    }

    @ActivityScope
    @Provides
    StudyClockContract.Model provideStudyClockModel(StudyClockModel model) {
        return model;
    }
}
