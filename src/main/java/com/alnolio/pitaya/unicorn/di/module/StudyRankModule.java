/*
 * Binds the study rank screen's View and Model at activity scope, giving one component a single
 * shared instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyRankModule {
    private StudyRankContract.View view;

    /**
     * 构建StudyRankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudyRankModule(StudyRankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudyRankContract.View provideStudyRankView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    StudyRankContract.Model provideStudyRankModel(StudyRankModel model) {
        // Makes StudyRankModel available wherever StudyRankContract.Model is requested, returning
        // the injected object without wrapping it.
        return model;
    }
}
