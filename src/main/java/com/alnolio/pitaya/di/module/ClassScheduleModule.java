/*
 * Binds the class schedule screen's View to the instance passed to the constructor and its Model
 * contract to an injected ClassScheduleModel, both under the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.ClassScheduleModel;

import dagger.Provides;

@dagger.Module
public class ClassScheduleModule {
    private ClassScheduleContract.View view;

    /**
     * 构建ClassScheduleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassScheduleModule(ClassScheduleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassScheduleContract.View provideClassScheduleView() {
        return view;
    }


    /**
     * Dagger builds the ClassScheduleModel argument, and this method just exposes it as the
     * contract type.
     */
    @ActivityScope
    @Provides
    ClassScheduleContract.Model provideClassScheduleModel(ClassScheduleModel model) {
        return model;
    }
}
