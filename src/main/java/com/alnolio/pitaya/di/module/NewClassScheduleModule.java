/*
 * Dagger module for the class-schedule contract that stores the view handed to its constructor. It
 * provides that view and the NewClassScheduleModel implementation as the contract's View and
 * Model, both under FragmentScope rather than ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.NewClassScheduleContract;
import com.alnolio.pitaya.mvp.model.NewClassScheduleModel;

import dagger.Provides;

@dagger.Module
public class NewClassScheduleModule {
    private NewClassScheduleContract.View view;

    /**
     * 构建NewClassScheduleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewClassScheduleModule(NewClassScheduleContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    NewClassScheduleContract.View provideNewClassScheduleView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    NewClassScheduleContract.Model provideNewClassScheduleModel(NewClassScheduleModel model) {
        // Returns the injected model unchanged.
        return model;
    }
}
