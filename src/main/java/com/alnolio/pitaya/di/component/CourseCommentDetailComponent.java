/*
 * Activity-scoped Dagger component that injects CourseCommentDetailActivity from
 * CourseCommentDetailModule and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CourseCommentDetailModule;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CourseCommentDetailModule.class, dependencies = AppComponent.class)
public interface CourseCommentDetailComponent {

    /** Activity注入 */
    void inject(CourseCommentDetailActivity activity);
}
