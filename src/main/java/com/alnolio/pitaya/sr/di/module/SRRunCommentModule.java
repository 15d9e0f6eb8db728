/*
 * Dagger module at fragment scope that returns the SRRunCommentContract.View given to its
 * constructor and offers SRRunCommentModel as SRRunCommentContract.Model.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.mvp.contract.SRRunCommentContract;
import com.alnolio.pitaya.sr.mvp.model.SRRunCommentModel;

import dagger.Provides;

@dagger.Module
public class SRRunCommentModule {
    private SRRunCommentContract.View view;

    public SRRunCommentModule(SRRunCommentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SRRunCommentContract.View provideSRRunCommentView() {
        return view;
    }

    @FragmentScope
    @Provides
    SRRunCommentContract.Model provideSRRunCommentModel(SRRunCommentModel model) {
        return model;
    }
}
