/*
 * Dagger module at activity scope that returns the view passed to its constructor and exposes
 * LabelShortVideoModel as LabelShortVideoContract.Model.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.LabelShortVideoContract;
import com.alnolio.pitaya.unicorn.mvp.model.LabelShortVideoModel;

import dagger.Provides;

@dagger.Module
public class LabelShortVideoModule {
    /**
     * Set once by the constructor and returned unchanged by provideLabelShortVideoView.
     */
    private LabelShortVideoContract.View view;

    public LabelShortVideoModule(LabelShortVideoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LabelShortVideoContract.View provideLabelShortVideoView() {
        return view;
    }

    @ActivityScope
    @Provides
    LabelShortVideoContract.Model provideLabelShortVideoModel(LabelShortVideoModel model) {
        return model;
    }
}
