/*
 * Dagger module that keeps the PPTplay View passed to its constructor. It binds the contract's
 * View and Model types, both under FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PPTplayContract;
import com.alnolio.pitaya.unicorn.mvp.model.PPTplayModel;

import dagger.Provides;

@dagger.Module
public class PPTplayModule {
    /**
     * Set only by the constructor and returned by providePPTplayView.
     */
    private PPTplayContract.View view;

    /**
     * 构建PPTplayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PPTplayModule(PPTplayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PPTplayContract.View providePPTplayView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PPTplayContract.Model providePPTplayModel(PPTplayModel model) {
        return model;
    }
}
