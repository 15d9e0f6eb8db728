/*
 * Dagger module for the NiuShangElegant screen. It returns the view stored at construction as the
 * View binding and binds the Model interface to the NiuShangElegantModel the graph passes in.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.NiuShangElegantContract;
import com.alnolio.pitaya.unicorn.mvp.model.NiuShangElegantModel;

import dagger.Provides;

@dagger.Module
public class NiuShangElegantModule {
    private NiuShangElegantContract.View view;

    /**
     * The view is kept as-is and is not checked for null; that check happens later, in the view
     * factory.
     */
    public NiuShangElegantModule(NiuShangElegantContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NiuShangElegantContract.View provideNiuShangElegantView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NiuShangElegantContract.Model provideNiuShangElegantModel(NiuShangElegantModel model) {
        // Returns its argument as the contract type and adds no behaviour of its own.
        return model;
    }
}
