/*
 * Dagger module for an activity scope that returns the ExchangeCodeContract.View given at
 * construction and exposes ExchangeCodeModel as the ExchangeCodeContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.model.ExchangeCodeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeCodeModule {
    /**
     * Held from construction for the module's lifetime; provideExchangeCodeView returns this same
     * reference.
     */
    private ExchangeCodeContract.View view;

    /**
     * 构建ExchangeCodeModule时，将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExchangeCodeModule(ExchangeCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExchangeCodeContract.View provideExchangeCodeView() {
        return this.view;
    }


    /**
     * Passes the injected ExchangeCodeModel straight through, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    ExchangeCodeContract.Model provideExchangeCodeModel(ExchangeCodeModel model) {
        return model;
    }
}
