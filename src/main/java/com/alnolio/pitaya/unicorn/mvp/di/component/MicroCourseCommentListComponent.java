/*
 * Dagger component for the comment list activity, scoped to one activity; it takes shared objects
 * from AppComponent and the view and model bindings from MicroCourseCommentListModule.
 */
package com.alnolio.pitaya.unicorn.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.di.module.MicroCourseCommentListModule;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity.MicroCourseCommentListActivity;

import dagger.Component;

/**
 * 微课评论列表
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MicroCourseCommentListModule.class)
public interface MicroCourseCommentListComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(MicroCourseCommentListActivity activity);
}
