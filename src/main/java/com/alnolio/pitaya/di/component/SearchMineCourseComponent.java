/*
 * Dagger component for searching the user's own courses, combining SearchMineCourseModule with
 * AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SearchMineCourseModule;
import com.alnolio.pitaya.mvp.ui.activity.SearchMineCourseActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 搜索我的课程 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = {SearchMineCourseModule.class})
public interface SearchMineCourseComponent {

    // Sets the @Inject fields declared on SearchMineCourseActivity and its supertypes.
    void inject(SearchMineCourseActivity activity);

}
