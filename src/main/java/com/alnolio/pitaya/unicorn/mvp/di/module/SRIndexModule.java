/*
 * Dagger module that serves the view passed to its constructor and SRIndexModel as the contract's
 * Model; neither binding is scoped, so Dagger does not cache them per component.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRIndexContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.SRIndexModel;

import dagger.Provides;

/**
 * 智能复习首页
 */
@dagger.Module
public class SRIndexModule {
    private SRIndexContract.View view;

    /**
     * 构建SRIndexModule时,将View的实现类传进来,这样就可以提供View的实现类给 Presenter
     *
     * @param view
     */
    public SRIndexModule(SRIndexContract.View view) {
        this.view = view;
    }

    @Provides
    SRIndexContract.View provideSRIndexView(){
        return this.view;
    }

    @Provides
    SRIndexContract.Model provideSRIndexModel(SRIndexModel model) {
        return model;
    }
}
