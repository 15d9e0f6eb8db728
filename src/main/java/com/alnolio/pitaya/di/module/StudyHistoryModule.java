/*
 * Binds the StudyHistory contract for an activity-scoped graph. The constructor supplies the View,
 * and the Model interface resolves to the injected StudyHistoryModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.StudyHistoryModel;

import dagger.Provides;

@dagger.Module
public class StudyHistoryModule {
    private StudyHistoryContract.View view;

    /**
     * 构建StudyHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudyHistoryModule(StudyHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudyHistoryContract.View provideStudyHistoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StudyHistoryContract.Model provideStudyHistoryModel(StudyHistoryModel model) {
        // Returns the model unchanged.
        return model;
    }
}
