/*
 * Dagger module that holds the large-class view given at construction. Under ActivityScope, it
 * provides that view as NewLargeClassContract.View and the injected NewLargeClassModel as
 * NewLargeClassContract.Model, through methods named provideAccountBalanceView and
 * provideAccountBalanceModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.NewLargeClassContract;
import com.alnolio.pitaya.mvp.model.NewLargeClassModel;

import dagger.Provides;

@dagger.Module
public class NewLargeClassModule {

    private NewLargeClassContract.View view;

    /**
     * 构建NewLargeClassModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewLargeClassModule(NewLargeClassContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewLargeClassContract.View provideAccountBalanceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewLargeClassContract.Model provideAccountBalanceModel(NewLargeClassModel model) {
        return model;
    }
}
