/*
 * Supplies activity-scoped bindings for CreateMicroCourseFirstActivity: the View passed to the
 * constructor, an RxPermissions built from that view's activity, and the contract's Model
 * interface bound to CreateMicroCourseFirstModel.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model.CreateMicroCourseFirstModel;

import dagger.Provides;

@dagger.Module
public class CreateMicroCourseFirstModule {
    private CreateMicroCourseFirstContract.View view;

    /**
     * 构建CreateMicroCourseFirstModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CreateMicroCourseFirstModule(CreateMicroCourseFirstContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateMicroCourseFirstContract.View provideCreateMicroCourseFirstView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast needs the view's activity to be a FragmentActivity, otherwise it throws
        // ClassCastException; the view must already return its activity when this provider runs.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    CreateMicroCourseFirstContract.Model provideCreateMicroCourseFirstModel(CreateMicroCourseFirstModel model) {
        return model;
    }
}
