/*
 * Supplies the mine-experience screen's view and model to Dagger as contract types. The
 * constructor captures the view. Both bindings are activity scoped, so a component reuses one
 * instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.MineExperienceModel;

import dagger.Provides;

@dagger.Module
public class MineExperienceModule {
    private MineExperienceContract.View view;

    /**
     * 构建MineExperienceModule时,将View的实现类传进来,这样就可以提供MineExperienceView的实例给MineExperiencePresenter
     *
     * @param view
     */
    public MineExperienceModule(MineExperienceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineExperienceContract.View provideMineExperienceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MineExperienceContract.Model provideMineExperienceModel(MineExperienceModel model) {
        return model;
    }
}
