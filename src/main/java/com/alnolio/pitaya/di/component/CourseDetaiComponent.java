/*
 * Dagger component, annotated @ActivityScope, that injects CourseDetailFragment from
 * CourseDetaiModule and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CourseDetaiModule;
import com.alnolio.pitaya.mvp.ui.fragment.CourseDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CourseDetaiModule.class, dependencies = AppComponent.class)
public interface CourseDetaiComponent {


    /** Fragment注入 */
    void inject(CourseDetailFragment fragment);

}
