/*
 * Binds a turn-message screen: the constructor's view is provided as the View binding, and an
 * injected TurnMsgModel is exposed as the Model interface, both activity-scoped.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.mvp.model.TurnMsgModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TurnMsgModule {
    /**
     * Set once by the constructor; provideTurnMsgView returns it as given.
     */
    private TurnMsgContract.View view;

    /**
     * 构建TurnMsgModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TurnMsgModule(TurnMsgContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TurnMsgContract.View provideTurnMsgView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TurnMsgContract.Model provideTurnMsgModel(TurnMsgModel model) {
        return model;
    }
}
