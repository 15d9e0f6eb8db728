/*
 * Keeps the View given at construction and binds it in fragment scope, together with the injected
 * MainCourseModel as the contract Model, so a component instance hands its presenter one shared
 * View and one shared Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MainCourseModel;

import dagger.Provides;

@dagger.Module
//构建MainCourse类实例,既一个提供MainCourse的工厂类
public class MainCourseModule {
    private MainCourseContract.View view;

    /**
     * 构建MainCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainCourseModule(MainCourseContract.View view) {
        this.view = view;
    }


    @FragmentScope
    @Provides
    MainCourseContract.View provideMainCourseView() {
        return view;
    }



    @FragmentScope
    @Provides
    MainCourseContract.Model provideMainCourseModel(MainCourseModel model){
        return model;
    }
}
