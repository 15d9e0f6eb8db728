/*
 * Binds the DailyKnowledge View and Model for Dagger: the View is the instance passed to the
 * constructor, and the Model is the injected DailyKnowledgeModel exposed as the contract
 * interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.DailyKnowledgeModel;

import dagger.Provides;

@dagger.Module
public class DailyKnowledgeModule {

    private DailyKnowledgeContract.View view;

    public DailyKnowledgeModule(DailyKnowledgeContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    DailyKnowledgeContract.View provideDailyKnowledgeView(){
        return this.view;
    }

    /**
     * Returns its argument unchanged; only the declared type differs.
     */
    @ActivityScope
    @Provides
    DailyKnowledgeContract.Model provideDailyKnowledgeModel(DailyKnowledgeModel model){
        return model;
    }
}
