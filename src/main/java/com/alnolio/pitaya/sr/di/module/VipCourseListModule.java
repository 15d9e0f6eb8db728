/*
 * Keeps the view passed in at construction and binds it, together with the injected
 * VipCourseListModel, to the VipCourseList contract types. Both bindings are ActivityScope, so one
 * component shares a single instance of each.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.VipCourseListContract;
import com.alnolio.pitaya.sr.mvp.model.VipCourseListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VipCourseListModule {
    /**
     * This is returned unchanged by provideVipCourseListView, so a null passed to the constructor
     * shows up as the view factory's null-check failure.
     */
    private VipCourseListContract.View view;

    /**
     * 构建VipCourseListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VipCourseListModule(VipCourseListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VipCourseListContract.View provideVipCourseListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    VipCourseListContract.Model provideVipCourseListModel(VipCourseListModel model) {
        return model;
    }


}
