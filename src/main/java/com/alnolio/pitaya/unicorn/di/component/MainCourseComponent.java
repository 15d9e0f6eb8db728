/*
 * Fragment-scoped Dagger component that fills MainCourseFragment's injected fields from
 * MainCourseModule together with AppComponent's bindings.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.MainCourseModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MainCourseFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainCourseModule.class)
public interface MainCourseComponent {
    void inject(MainCourseFragment fragment);
}
