/*
 * Dagger component, annotated @ActivityScope, that injects CoursePackageFragmentFragment from
 * CoursePackageFragmentModule and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CoursePackageFragmentModule;
import com.alnolio.pitaya.mvp.ui.fragment.CoursePackageFragmentFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CoursePackageFragmentModule.class, dependencies = AppComponent.class)
public interface CoursePackageFragmentComponent {

    /** Fragment注入 */
    void inject(CoursePackageFragmentFragment fragment);

}
