/*
 * Binds the survey screen's View and Model at fragment scope, so a fragment component reuses one
 * instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SurveyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SurveyModule {
    private SurveyContract.View view;

    /**
     * 构建SurveyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SurveyModule(SurveyContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SurveyContract.View provideSurveyView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    SurveyContract.Model provideSurveyModel(SurveyModel model) {
        // Returns the injected SurveyModel as the contract interface, adding no behaviour of its
        // own.
        return model;
    }
}
