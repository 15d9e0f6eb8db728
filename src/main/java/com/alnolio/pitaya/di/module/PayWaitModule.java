/*
 * Dagger module for the PayWait screen. It returns the view given at construction as the View
 * binding and binds the Model interface to the PayWaitModel the graph supplies.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.PayWaitContract;
import com.alnolio.pitaya.mvp.model.PayWaitModel;

import dagger.Provides;

@dagger.Module
public class PayWaitModule {
    private PayWaitContract.View view;

    /**
     * 构建PayWaitModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayWaitModule(PayWaitContract.View view) {
        // The view is stored without a null check; a null only fails later, when the View binding
        // is provided.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayWaitContract.View providePayWaitView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayWaitContract.Model providePayWaitModel(PayWaitModel model) {
        // Returns the injected concrete model unchanged, typed as the contract interface.
        return model;
    }
}
