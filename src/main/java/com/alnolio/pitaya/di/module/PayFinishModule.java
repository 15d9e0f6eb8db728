/*
 * Dagger module for the PayFinish screen. It returns the view passed to its constructor as the
 * View binding and binds the Model interface to the injected PayFinishModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.PayFinishModel;

import dagger.Provides;

@dagger.Module
public class PayFinishModule {
    /**
     * Assigned only in the constructor, so each provideView call returns the same object.
     */
    private PayFinishContract.View view;

    /**
     * 构建PayFinishModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayFinishModule(PayFinishContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayFinishContract.View providePayFinishView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayFinishContract.Model providePayFinishModel(PayFinishModel model) {
        // Returns its argument typed as the contract interface and adds no behaviour.
        return model;
    }
}
