/*
 * Supplies the person-util screen's view and model to Dagger as contract types. The view is taken
 * from the constructor, and the activity scope on both bindings keeps one instance of each per
 * component.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;
import com.alnolio.pitaya.unicorn.mvp.model.PersonUtilModel;

import dagger.Provides;

@dagger.Module
public class PersonUtilModule {
    private PersonUtilContract.View view;

    /**
     * 构建PersonUtilModule时,将View的实现类传进来,这样就可以提供PersonUtilView的实例给PersonUtilPresenter
     *
     * @param view
     */
    public PersonUtilModule(PersonUtilContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonUtilContract.View providePersonUtilView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PersonUtilContract.Model providePersonUtilModel(PersonUtilModel model) {
        return model;
    }
}
