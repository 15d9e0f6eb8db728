/*
 * Dagger component for course search, wiring SearchCourseModule and AppComponent into
 * SearchCourseActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SearchCourseModule;
import com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {SearchCourseModule.class})
public interface SearchCourseComponent {

    // Sets the activity's @Inject fields from this graph.
    void inject(SearchCourseActivity activity);

}
