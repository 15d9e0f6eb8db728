/*
 * Hands the DurationRank view given at construction and DurationRankModel to Dagger as the
 * contract's View and Model, both fragment-scoped so one of each is reused within the component.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.DurationRankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DurationRankModule {

    private DurationRankContract.View  view;

    /**
     * 构建DurationRankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param  view
     */
    public DurationRankModule(DurationRankContract.View  view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DurationRankContract.View provideDurationRankView() {
        return this.view;
    }

    /**
     * Returns the injected model typed as the contract, so presenters see only the interface.
     */
    @FragmentScope
    @Provides
    DurationRankContract.Model provideDurationRankModel(DurationRankModel model) {
        return model;
    }
}
