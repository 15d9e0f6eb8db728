/*
 * Binds the study home screen's View and Model at fragment scope, so a single fragment component
 * reuses one instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyHomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyHomeModule {
    private StudyHomeContract.View view;

    /**
     * 构建StudyHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudyHomeModule(StudyHomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StudyHomeContract.View provideStudyHomeView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    StudyHomeContract.Model provideStudyHomeModel(StudyHomeModel model) {
        // Exposes StudyHomeModel through the contract interface and leaves building that model to
        // the dependency graph.
        return model;
    }
}
