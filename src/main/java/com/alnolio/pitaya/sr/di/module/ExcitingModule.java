/*
 * Supplies the Exciting MVP pieces to an activity-scoped graph: the view given to the constructor,
 * and a model interface backed by an injected ExcitingModel.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.ExcitingContract;
import com.alnolio.pitaya.sr.mvp.model.ExcitingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ExcitingModule {
    private ExcitingContract.View view;

    /**
     * 构建ExcitingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExcitingModule(ExcitingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExcitingContract.View provideExcitingView() {
        return this.view;
    }

    /**
     * Exposes the injected ExcitingModel as the contract type, once per activity-scoped component.
     */
    @ActivityScope
    @Provides
    ExcitingContract.Model provideExcitingModel(ExcitingModel model) {
        return model;
    }
}
