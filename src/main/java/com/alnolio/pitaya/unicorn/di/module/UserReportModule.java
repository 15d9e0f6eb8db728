/*
 * Supplies the user-report screen's view and model to Dagger as contract types. The view is taken
 * from the constructor, and the activity scope on both bindings keeps one instance of each per
 * component.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.UserReportModel;

import dagger.Provides;

@dagger.Module
public class UserReportModule {
    private UserReportContract.View view;

    /**
     * 构建UserReportModule时,将View的实现类传进来,这样就可以提供UserReportView的实例给UserReportPresenter
     *
     * @param view
     */
    public UserReportModule(UserReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserReportContract.View provideUserReportView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserReportContract.Model provideUserReportModel(UserReportModel model) {
        return model;
    }
}
