/*
 * Binds the DownLoadPreview View and Model for Dagger: provideDailyKnowledgeView returns the view
 * given to the constructor, and provideDailyKnowledgeModel returns the injected
 * DownLoadPreviewModel as the contract's Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.DownLoadPreviewContract;
import com.alnolio.pitaya.mvp.model.DownLoadPreviewModel;

import dagger.Provides;

@dagger.Module
public class DownLoadPreviewModule {

    private DownLoadPreviewContract.View view;

    public DownLoadPreviewModule(DownLoadPreviewContract.View view){
        this.view = view;
    }

    /**
     * Dagger keys this binding by its return type, DownLoadPreviewContract.View, not by the method
     * name.
     */
    @ActivityScope
    @Provides
    DownLoadPreviewContract.View provideDailyKnowledgeView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    DownLoadPreviewContract.Model provideDailyKnowledgeModel(DownLoadPreviewModel model){
        return model;
    }
}
